// Stand-in for Kotlin's SequencesKt: generateSequence only.
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequencesKt {
    private SequencesKt() {
    }

    // seed, then next(seed), next(next(seed)) ... until a null.
    public static Sequence generateSequence(Object seed, functions.Function1 next) {
        return () -> new Iterator() {
            Object value = seed;

            @Override
            public boolean hasNext() {
                return value != null;
            }

            @Override
            public Object next() {
                if (value == null) {
                    throw new NoSuchElementException();
                }
                Object current = value;
                // Computed eagerly here; Kotlin waits for the following hasNext or next call.
                value = next.invoke(current);
                return current;
            }
        };
    }
}
