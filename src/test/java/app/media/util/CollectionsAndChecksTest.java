/*
 * Unit tests for MediaUtilsKt helpers. They cover array conversion when a collection's reported
 * size disagrees with its elements, and function arity checks with their trimmed stack traces.
 * They also cover the mutable-view checks that reject KMappedMarker types, and the radix bounds.
 */
package app.media.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import markers.KMappedMarker;

import org.junit.Test;

public class CollectionsAndChecksTest {

    /** Reports a size other than the number of elements it yields, as a collection changed meanwhile does. */
    static Collection<Object> sized(int size, Object... items) {
        // The anonymous subclass keeps ArrayList's iterator and elements but overrides size, so
        // the helpers see the wrong count.
        return new ArrayList<>(Arrays.asList(items)) {
            @Override public int size() { return size; }
        };
    }

    @Test
    public void arraysGrowTrimAndNullTerminate() {
        // An empty collection yields the shared empty array, not a new one.
        assertSame(MediaUtilsKt.emptyArray, MediaUtilsKt.toObjectArray(new ArrayList<>()));
        // It claims a size of 2 but yields five elements, and the result grows to hold all five.
        assertArrayEquals(new Object[]{1, 2, 3, 4, 5}, MediaUtilsKt.toObjectArray(sized(2, 1, 2, 3, 4, 5)));
        // It claims a size of 5 but yields two elements, and the result is trimmed to two with no
        // trailing nulls.
        assertArrayEquals(new Object[]{1, 2}, MediaUtilsKt.toObjectArray(sized(5, 1, 2)));

        String[] roomy = {"x", "x", "x", "x"};
        assertSame(roomy, MediaUtilsKt.toTypedArray(sized(2, "a", "b"), roomy));
        // The given array was long enough, so it is filled in place: null is written right after
        // the last element and slot 3 keeps its "x".
        assertArrayEquals(new String[]{"a", "b", null, "x"}, roomy);
        Object[] grown = MediaUtilsKt.toTypedArray(sized(2, "a", "b", "c"), new String[1]);
        assertArrayEquals(new String[]{"a", "b", "c"}, grown);
        // A grown array keeps the runtime component type of the array passed in.
        assertEquals(String[].class, grown.getClass());
        // An empty array that is too small, with a claimed size of 3 but one element, gives a
        // result of exactly that element.
        assertArrayEquals(new String[]{"a"}, MediaUtilsKt.toTypedArray(sized(3, "a"), new String[0]));
    }

    @Test
    public void arityIsCheckedAndTheTraceStartsAtTheCaller() {
        functions.Function1 oneArgument = x -> x;
        MediaUtilsKt.checkFunctionArity(3, new Lambda(3) {});
        // A null value passes the check.
        MediaUtilsKt.checkFunctionArity(2, null);
        ClassCastException e = assertThrows(ClassCastException.class, () -> MediaUtilsKt.checkFunctionArity(2, oneArgument));
        assertEquals(oneArgument.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function2", e.getMessage());
        // Trimmed up to the last MediaUtilsKt frame: the trace starts at the caller.
        assertTrue(e.getStackTrace()[0].getClassName().startsWith(getClass().getName()));
        // A value that is not a function is rejected as well, even with arity 0.
        assertThrows(ClassCastException.class, () -> MediaUtilsKt.checkFunctionArity(0, "text"));
    }

    /**
     * The marker interface makes these count as read-only to the helpers, though they are mutable
     * Java collections underneath.
     */
    static final class ReadOnlyList extends ArrayList<Object> implements KMappedMarker {
    }

    static final class ReadOnlyMap extends LinkedHashMap<Object, Object> implements KMappedMarker {
    }

    @Test
    public void mutableViewsAndRadix() {
        ArrayList<Object> list = new ArrayList<>();
        assertSame(list, MediaUtilsKt.asMutableCollection(list));
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        assertSame(map, MediaUtilsKt.asMutableMap(map));
        assertThrows(ClassCastException.class, () -> MediaUtilsKt.asMutableCollection(new ReadOnlyList()));
        assertThrows(ClassCastException.class, () -> MediaUtilsKt.asMutableMap(new ReadOnlyMap()));

        MediaUtilsKt.checkRadix(36);
        // The valid range 2..36 is inclusive: 36 passes, while 1 and 37 fail.
        assertEquals("radix 1 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> MediaUtilsKt.checkRadix(1)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> MediaUtilsKt.checkRadix(37));
    }
}
