package y7;

import java.util.Comparator;

/**
 * Natural-order comparator. Its reversed() returns the shared b_2.m instance.
 */
public final class a_2 implements Comparator {

    public static final a_2 m = new a_2();

    @Override
    public final int compare(Object a, Object b) {
        return ((Comparable) a).compareTo((Comparable) b);
    }

    @Override
    public final Comparator reversed() {
        return b_2.m;
    }
}
