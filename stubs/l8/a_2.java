// Stand-in for Kotlin's IntProgression: the ints from m to n by step o.
package l8;

public class a_2 {
    public final int m;
    public final int n;
    public final int o;

    public a_2(int first, int last, int step) {
        m = first;
        n = last;
        o = step;
    }
}
