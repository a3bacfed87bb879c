// Stand-in for ExoPlayer's playback info: timeline, playing period, and the requested and current positions.
package androidx.media3.exoplayer;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    public final long discontinuityStartPositionUs;
    public final long positionUs;

    public PlaybackInfo(Timeline timeline, MediaSource.MediaPeriodId periodId, long requestedPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        // Set from requestedPositionUs; ExoPlayer's PlaybackInfo takes this as a separate
        // argument.
        this.discontinuityStartPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
    }
}
