// Stand-in for ExoPlayer's player: the state that updates and renderer callbacks change; it decodes and renders nothing.
package j1;

import android.view.Surface;

import java.util.ArrayList;

import c1.PlayerListener;
import c1.k1_2;
import c1.y1_2;

public final class g0_2 {
    public final f1.ListenerSet l = new f1.ListenerSet();
    public final k1_2 n = new k1_2();
    // Holders of the playlist items, one per item of the playlist timeline.
    public final ArrayList o = new ArrayList();
    public Object r = new k1.w_2();
    // Pending operation count, and the discontinuity and play-when-ready reasons gathered for it.
    public int H;
    public int I;
    public boolean J;
    public int K;
    public y1_2 h0;
    public c1_2 j0;
    public int k0;
    public long l0;
    public Surface surface;

    public g0_2(c1_2 playbackInfo) {
        this.j0 = playbackInfo;
    }

    public void Q(Surface surface) {
        this.surface = surface;
    }

    public void T(c1_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs,
            int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        j0 = playbackInfo;
        if (positionDiscontinuity) {
            l.l(11, listener -> ((PlayerListener) listener).onPositionDiscontinuity(discontinuityReason, discontinuityPositionUs));
        }
    }
}
