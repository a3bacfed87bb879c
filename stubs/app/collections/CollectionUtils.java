// Stand-in for Kotlin's toSet and minus: ordered sets built from arrays and set differences.
package app.collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    /** The elements of the first set that the second lacks, in the first set's order. */
    public static Set minus(Set elements, Collection removed) {
        LinkedHashSet result = new LinkedHashSet(elements);
        result.removeAll(removed);
        return result;
    }
}
