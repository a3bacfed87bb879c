// Stand-in for ExoPlayer's DRM session manager: counts prepare calls, hands out sessions and keeps the pre-acquired references.
package m1;

import android.os.Looper;

import java.util.LinkedHashSet;

import c1.y_2;

public final class j_2 {
    public int p;
    public Looper t;
    public final LinkedHashSet<i_2> n = new LinkedHashSet<>();

    public void prepare(Looper playbackLooper) {
        p++;
        t = playbackLooper;
    }

    public Session g(Looper playbackLooper, Object eventDispatcher, y_2 format, boolean shouldReleasePreacquired) {
        return new Session(format);
    }

    public static final class Session {
        public final y_2 format;

        Session(y_2 format) {
            this.format = format;
        }
    }
}
