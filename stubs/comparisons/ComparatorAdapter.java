// Stand-in for Kotlin's compareBy(comparator, selector): compares the key each kind selects (3: a pair's second value, else the element).
package comparisons;

import java.util.Comparator;

import app.result.Pair;

public final class ComparatorAdapter implements Comparator {
    public final Comparator comparator;
    public final int kind;

    public ComparatorAdapter(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    private Object key(Object element) {
        return kind == 3 ? ((Pair) element).second : element;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(key(a), key(b));
    }
}
