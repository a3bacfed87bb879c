// Stand-in for Kotlin's collection extensions: plus, sortedWith and contains over plain collections.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** Kotlin's plus(element). */
    public static List addPath(Object element, Collection elements) {
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(element);
        return result;
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        ArrayList result = new ArrayList();
        for (Object element : elements) {
            result.add(element);
        }
        result.sort(comparator);
        return result;
    }

    public static boolean contains(Iterable elements, Object element) {
        if (elements instanceof Collection) {
            return ((Collection) elements).contains(element);
        }
        for (Object e : elements) {
            if (e == null ? element == null : e.equals(element)) return true;
        }
        return false;
    }

    public static int sizeOf(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }

    /** Kotlin's throwIndexOverflow: an index went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
