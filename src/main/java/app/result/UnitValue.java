/*
 * Alias holder for the shared Unit instance.
 */
package app.result;

/** The one Unit value, under the name some callers use for it. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
