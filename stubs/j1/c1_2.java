// Stand-in for ExoPlayer's playback info: timeline, playing period, requested (d) and current (r) positions.
package j1;

import c1.m1_2;

public final class c1_2 {
    public final m1_2 a;
    public final p1.x_2 b;
    public final long d;
    public final long r;

    public c1_2(m1_2 timeline, p1.x_2 periodId, long requestedPositionUs, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.d = requestedPositionUs;
        this.r = positionUs;
    }
}
