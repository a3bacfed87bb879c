package app.result;

/** The one Unit value, under the name some callers use for it. */
public final class UnitValue {
    public static final v7.j_2 INSTANCE = v7.j_2.a;

    private UnitValue() {
    }
}
