/*
 * Casts both arguments to Comparable and calls a.compareTo(b). reversed hands back the shared
 * ReverseOrderComparator instead of building a wrapper.
 */
package comparisons;

import java.util.Comparator;

/** Natural-order comparator. */
public final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        return ((Comparable) a).compareTo((Comparable) b);
    }

    @Override
    public final Comparator reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}
