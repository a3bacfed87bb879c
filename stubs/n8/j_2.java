// Stand-in for Kotlin's SequencesKt: generateSequence.
package n8;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class j_2 {
    private j_2() {
    }

    // seed, then next(seed), next(next(seed)) ... until a null.
    public static g_2 H(Object seed, f8.l_2 next) {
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
                value = next.b(current);
                return current;
            }
        };
    }
}
