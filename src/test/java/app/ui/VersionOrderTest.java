/*
 * Checks the lazily built version comparator and that the natural and reverse singletons are each
 * other's reversed form.
 */
package app.ui;

import static org.junit.Assert.*;

import comparisons.NaturalOrderComparator;
import comparisons.ReverseOrderComparator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class VersionOrderTest {

    @Test
    @SuppressWarnings("unchecked")
    public void versionsSortByNumberThenByCollator() {
        // The comparator is built lazily, and getValue returns it as an Object.
        Comparator<String> order = (Comparator<String>) Collators.ORDER_COMPARATOR.getValue();
        List<String> versions = new ArrayList<>(List.of("B", "1.10", "01", "1.2.1", "a", "1.9", "1", "1.2"));
        versions.sort(order);
        // 1.9 sorts before 1.10, so the parts are compared as numbers rather than text; a comes
        // before B, which is not String order, where 'B' (66) sorts before 'a' (97).
        assertEquals(List.of("1", "1.2", "1.2.1", "1.9", "1.10", "01", "a", "B"), versions);
        // Equal strings compare as 0 even when they contain a space and a letter.
        assertEquals(0, order.compare("1.0 b", "1.0 b"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void naturalAndReverseOrderReverseIntoEachOther() {
        assertTrue(NaturalOrderComparator.INSTANCE.compare(1, 2) < 0);
        assertTrue(ReverseOrderComparator.INSTANCE.compare(1, 2) > 0);
        // reversed returns the other singleton, not a new comparator.
        assertSame(ReverseOrderComparator.INSTANCE, NaturalOrderComparator.INSTANCE.reversed());
        assertSame(NaturalOrderComparator.INSTANCE, ReverseOrderComparator.INSTANCE.reversed());
    }
}
