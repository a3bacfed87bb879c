// Stand-in for ExoPlayer's unseekable seek map of a given duration.
package v1;

public final class u_2 implements b0_2 {
    public final long durationUs;

    public u_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long i() {
        return durationUs;
    }

    @Override
    public boolean b() {
        return false;
    }
}
