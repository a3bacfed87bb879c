package app.navigation;

import static org.junit.Assert.*;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavTypeTest {
    private static Object roundTrip(NavType type, Object value) {
        Bundle bundle = new Bundle();
        type.put(bundle, "key", value);
        return type.get(bundle, "key");
    }

    @Test
    public void constantsKeepTheKindTheirNameSays() {
        assertEquals(7, roundTrip(NavType.NULLABLE_INT, 7));
        assertEquals(7L, roundTrip(NavType.NULLABLE_LONG, 7L));
        assertEquals(1.5f, roundTrip(NavType.NULLABLE_FLOAT, 1.5f));
        assertEquals(2.5, roundTrip(NavType.NULLABLE_DOUBLE, 2.5));
        assertEquals(true, roundTrip(NavType.NULLABLE_BOOL, true));
        assertEquals("s", roundTrip(NavType.NULLABLE_STRING, "s"));
        assertArrayEquals(new int[] {1}, (int[]) roundTrip(NavType.NULLABLE_INT_ARRAY, new int[] {1}));
        assertArrayEquals(new long[] {2}, (long[]) roundTrip(NavType.NULLABLE_LONG_ARRAY, new long[] {2}));
        assertArrayEquals(new float[] {3}, (float[]) roundTrip(NavType.NULLABLE_FLOAT_ARRAY, new float[] {3}), 0);
        assertArrayEquals(new String[] {"a"}, (String[]) roundTrip(NavType.NULLABLE_STRING_ARRAY, new String[] {"a"}));

        assertEquals(16, NavType.NULLABLE_INT.parseValue("0x10", null));
        assertEquals(5L, NavType.NULLABLE_LONG.parseValue("5L", null));
        assertNull(NavType.NULLABLE_STRING.parseValue("null", null));
        assertThrows(IllegalArgumentException.class, () -> NavType.NULLABLE_BOOL.parseValue("yes", null));
        assertEquals("integer", NavType.NULLABLE_INT.toString());
    }

    @Test
    public void parcelableTypeTakesParcelablesAndSerializables() {
        ParcelableType parcelable = new ParcelableType(Bundle.class);
        Bundle inner = new Bundle();
        assertSame(inner, roundTrip(parcelable, inner));
        assertEquals("x", roundTrip(new ParcelableType(String.class), "x"));
        assertThrows(IllegalArgumentException.class, () -> new ParcelableType(Object.class));
        assertThrows(ClassCastException.class, () -> parcelable.put(new Bundle(), "key", "x"));
        assertThrows(UnsupportedOperationException.class, () -> parcelable.parseValue("x", null));

        assertEquals(new ParcelableType(Bundle.class), parcelable);
        assertEquals(Bundle.class.hashCode(), parcelable.hashCode());
        assertNotEquals(new ParcelableType(String.class), parcelable);
        assertEquals("android.os.Bundle", parcelable.toString());
    }

    @Test
    public void serializableTypesCheckTheirClass() {
        assertThrows(IllegalArgumentException.class, () -> new SerializableType(TimeUnit.class));
        SerializableType enumType = new SerializableType(TimeUnit.class, 0);
        assertFalse(enumType.nullable);
        assertEquals(TimeUnit.SECONDS, roundTrip(enumType, TimeUnit.SECONDS));
        assertEquals(new SerializableType(TimeUnit.class, 0), enumType);
        assertThrows(UnsupportedOperationException.class, () -> enumType.parseValue("SECONDS", null));

        SerializableArrayType arrayType = new SerializableArrayType(String.class);
        assertEquals("[Ljava.lang.String;", arrayType.toString());
        assertArrayEquals(new String[] {"a"}, (String[]) roundTrip(arrayType, new String[] {"a"}));
        assertThrows(ClassCastException.class, () -> arrayType.put(new Bundle(), "key", new Integer[] {1}));
        assertThrows(IllegalArgumentException.class, () -> new SerializableArrayType(Object.class));
        assertThrows(UnsupportedOperationException.class, () -> arrayType.parseValue("a", null));
    }
}
