/*
 * Sentinel for a lazy value that has not been computed yet.
 */
package app.result;

/** Marks a lazy value that has not been computed yet; compared by identity. */
public final class UninitializedValue {
    /**
     * The only instance, as the constructor is private.
     */
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
