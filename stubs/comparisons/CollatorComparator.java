// Stand-in for a Kotlin comparator lambda over a Collator.
package comparisons;

import java.text.Collator;
import java.util.Comparator;

public final class CollatorComparator implements Comparator {
    public final Collator collator;

    public CollatorComparator(Collator collator, int kind) {
        this.collator = collator;
    }

    @Override
    public int compare(Object a, Object b) {
        return collator.compare(String.valueOf(a), String.valueOf(b));
    }
}
