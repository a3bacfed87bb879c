// Stand-in for Kotlin's Pair: two values, first m and second n.
package v7;

public final class d_2 {
    public final Object m;
    public final Object n;

    public d_2(Object m, Object n) {
        this.m = m;
        this.n = n;
    }
}
