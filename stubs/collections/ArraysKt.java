// Stand-in for Kotlin's ArraysKt: indexOf and toSet only.
package collections;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null ? element == null : array[i].equals(element)) return i;
        }
        return -1;
    }

    /**
     * A new LinkedHashSet even for zero or one element, where Kotlin returns special sets.
     */
    public static Set toSet(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
