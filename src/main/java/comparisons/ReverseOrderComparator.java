/*
 * Swaps the operands, so compare(1, 2) calls 2.compareTo(1) and returns a positive number, which
 * puts larger values first. reversed returns the natural-order singleton.
 */
package comparisons;

import java.util.Comparator;

/** Descending comparator: it compares b against a. */
public final class ReverseOrderComparator implements Comparator {

    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        return ((Comparable) b).compareTo(first);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
