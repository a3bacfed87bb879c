package y7;

import java.util.Comparator;

/**
 * Descending comparator. It compares b against a, and reversed() returns a_2.m.
 */
public final class b_2 implements Comparator {

    public static final b_2 m = new b_2();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        return ((Comparable) b).compareTo(first);
    }

    @Override
    public final Comparator reversed() {
        return a_2.m;
    }
}
