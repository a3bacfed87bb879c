// Stand-in for ExoPlayer's timeline period: the period's offset in its window (q, in microseconds).
package c1;

public final class k1_2 {
    public long q;
}
