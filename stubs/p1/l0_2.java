// Stand-in for ExoPlayer's progressive media period: its seek map (L), duration (M), liveness (N), data type (O) and prepared state (I).
package p1;

public final class l0_2 {
    public final Listener s;
    // Icy headers of the stream, when it has them.
    public Object E;
    public boolean I;
    public v1.b0_2 L;
    public long M = -9223372036854775807L;
    public boolean N;
    public int O;
    // Set when the source's length is known up front.
    public boolean S;

    public l0_2(Listener listener) {
        this.s = listener;
    }

    // Finishes preparation once a seek map is known.
    public void n() {
        if (L != null) {
            I = true;
        }
    }

    public interface Listener {
        void t(long durationUs, boolean isSeekable, boolean isLive);
    }
}
