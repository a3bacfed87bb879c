/*
 * Checks the argument types that store navigation values in a Bundle; roundTrip puts a value under
 * one key and reads it back with the same type. ParcelableType accepts parcelable or serializable
 * classes, and SerializableType and SerializableArrayType check their class on construction. None
 * of these types parses a value from a string.
 */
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
    public void parcelableTypeTakesParcelablesAndSerializables() {
        ParcelableType parcelable = new ParcelableType(Bundle.class);
        Bundle inner = new Bundle();
        // The test expects the identical instance back, not an equal copy.
        assertSame(inner, roundTrip(parcelable, inner));
        assertEquals("x", roundTrip(new ParcelableType(String.class), "x"));
        // Object is neither parcelable nor serializable, so the constructor rejects it.
        assertThrows(IllegalArgumentException.class, () -> new ParcelableType(Object.class));
        // Putting a value of the wrong class fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> parcelable.put(new Bundle(), "key", "x"));
        assertThrows(UnsupportedOperationException.class, () -> parcelable.parseValue("x", null));

        // Types compare by their class, and toString gives the class name.
        assertEquals(new ParcelableType(Bundle.class), parcelable);
        assertNotEquals(new ParcelableType(String.class), parcelable);
        assertEquals("android.os.Bundle", parcelable.toString());
    }

    @Test
    public void serializableTypesCheckTheirClass() {
        // The one-argument constructor refuses an enum class, while the two-argument form accepts
        // it and is not nullable.
        assertThrows(IllegalArgumentException.class, () -> new SerializableType(TimeUnit.class));
        SerializableType enumType = new SerializableType(TimeUnit.class, 0);
        assertFalse(enumType.nullable);
        assertEquals(TimeUnit.SECONDS, roundTrip(enumType, TimeUnit.SECONDS));
        assertEquals(new SerializableType(TimeUnit.class, 0), enumType);
        assertThrows(UnsupportedOperationException.class, () -> enumType.parseValue("SECONDS", null));

        SerializableArrayType arrayType = new SerializableArrayType(String.class);
        // An array type prints as the JVM name of the array class of its element type.
        assertEquals("[Ljava.lang.String;", arrayType.toString());
        assertArrayEquals(new String[] {"a"}, (String[]) roundTrip(arrayType, new String[] {"a"}));
        // An Integer array cannot go into a String array type, and Object is refused as an element
        // type.
        assertThrows(ClassCastException.class, () -> arrayType.put(new Bundle(), "key", new Integer[] {1}));
        assertThrows(IllegalArgumentException.class, () -> new SerializableArrayType(Object.class));
        assertThrows(UnsupportedOperationException.class, () -> arrayType.parseValue("a", null));
    }
}
