// Stand-in for Kotlin's IntProgression.
package ranges;

public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Keeps last and step as given, unlike Kotlin, which rejects a zero step and moves last to the
     * final value the step reaches.
     */
    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
