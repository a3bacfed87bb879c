// Stand-in for Kotlin's IntRange.
package ranges;

public final class IntRange extends IntProgression {
    /**
     * Accepts any step, unlike Kotlin's IntRange, whose step is always 1.
     */
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
