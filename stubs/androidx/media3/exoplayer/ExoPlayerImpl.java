// Stand-in for ExoPlayer's ExoPlayerImpl: state only; decodes and renders nothing.
package androidx.media3.exoplayer;

import android.view.Surface;

import java.util.ArrayList;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

public final class ExoPlayerImpl {
    public final ListenerSet listeners = new ListenerSet();
    public final Timeline.Period period = new Timeline.Period();
    // Holders of the playlist items, one per item of the playlist timeline.
    public final ArrayList mediaSourceHolderSnapshots = new ArrayList();
    public Object analyticsCollector = new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector();
    // Pending operation count, and the discontinuity and play-when-ready reasons gathered for it.
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyChangeReason;
    public VideoSize videoSize;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public Surface surface;

    public ExoPlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void setVideoOutputInternal(Surface surface) {
        // Only stored here, while ExoPlayer hands the surface to its video renderers.
        this.surface = surface;
    }

    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs,
            int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        this.playbackInfo = playbackInfo;
        // Only the position discontinuity reaches listeners here, while ExoPlayer's
        // updatePlaybackInfo also reports the timeline, play-when-ready, playback-state and other
        // changes it finds.
        if (positionDiscontinuity) {
            listeners.sendEvent(11, listener -> ((Player.Listener) listener).onPositionDiscontinuity(discontinuityReason, discontinuityPositionUs));
        }
    }

    // Stand-in for ExoPlayer's component listener: renderer callbacks reach the player through it.
    public static final class ComponentListener {
        public final ExoPlayerImpl player;

        public ComponentListener(ExoPlayerImpl player) {
            this.player = player;
        }
    }

    // Stand-in for ExoPlayer's media source holder: the timeline of one playlist item.
    public static final class MediaSourceHolderSnapshot {
        public Timeline timeline;
    }
}
