// Stand-in for Kotlin's collectionSizeOrDefault: the size of a collection, 10 for other iterables.
package collections;

import java.util.Collection;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOf(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }
}
