// Stand-in for Kotlin's Unit.
package app.result;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        // Kotlin's Unit prints as kotlin.Unit; this stub gives Unit.
        return "Unit";
    }
}
