/*
 * Static equality helper that passes to MediaUtilsKt.
 */
package app.media.util;

public abstract class ObjectChecks {

    /** Null-safe equality, as MediaUtilsKt.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return MediaUtilsKt.areEqual(first, second);
    }
}
