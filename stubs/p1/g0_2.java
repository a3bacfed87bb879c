// Stand-in for ExoPlayer's forwarding seek map that reports the period's known duration instead of the wrapped one's.
package p1;

public final class g0_2 implements v1.b0_2 {
    public final l0_2 period;
    public final v1.b0_2 seekMap;

    public g0_2(l0_2 period, v1.b0_2 seekMap) {
        this.period = period;
        this.seekMap = seekMap;
    }

    @Override
    public long i() {
        return period.M;
    }

    @Override
    public boolean b() {
        return seekMap.b();
    }
}
