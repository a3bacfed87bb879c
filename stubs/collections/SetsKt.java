// Stand-in for Kotlin's SetsKt: emptySet, setOf and minus.
package collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetsKt {
    public static final Set EMPTY_SET = Collections.emptySet();

    private SetsKt() {
    }

    /** Keeps the first set's order. */
    public static Set minus(Set elements, Collection removed) {
        LinkedHashSet result = new LinkedHashSet(elements);
        result.removeAll(removed);
        return result;
    }

    public static Set setOf(Object[] elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }
}
