// Stand-in for a library's parsed size: a number and the unit text that followed it, or null.
package units;

public final class ValueWithUnit {
    public final String unit;
    public final float value;

    public ValueWithUnit(String unit, float value) {
        this.unit = unit;
        this.value = value;
    }
}
