// Stand-in for ExoPlayer's DefaultDrmSessionManager: no DRM; a session only holds its format.
package androidx.media3.exoplayer.drm;

import android.os.Looper;

import java.util.LinkedHashSet;

import androidx.media3.common.Format;

public final class DefaultDrmSessionManager {
    public int prepareCallsCount;
    public Looper playbackLooper;
    public final LinkedHashSet<PreacquiredSessionReference> preacquiredSessionReferences = new LinkedHashSet<>();

    public void prepare(Looper playbackLooper) {
        prepareCallsCount++;
        this.playbackLooper = playbackLooper;
    }

    public Session acquireSession(Looper playbackLooper, Object eventDispatcher, Format format, boolean shouldReleasePreacquired) {
        // Always a new session with the format, looper and flag ignored; ExoPlayer's manager may
        // return null when no session is needed.
        return new Session(format);
    }

    public static final class Session {
        public final Format format;

        Session(Format format) {
            this.format = format;
        }
    }

    // Stand-in for ExoPlayer's pre-acquired DRM session reference: its manager, its session once acquired, and whether it was released.
    public static final class PreacquiredSessionReference {
        public final DefaultDrmSessionManager manager;
        public final Object eventDispatcher;
        public DefaultDrmSessionManager.Session session;
        public boolean isReleased;

        public PreacquiredSessionReference(DefaultDrmSessionManager manager, Object eventDispatcher) {
            this.manager = manager;
            this.eventDispatcher = eventDispatcher;
        }
    }
}
