// Stand-in for Kotlin's Array.indexOf: the first index of an equal element, or -1.
package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null ? element == null : array[i].equals(element)) return i;
        }
        return -1;
    }
}
