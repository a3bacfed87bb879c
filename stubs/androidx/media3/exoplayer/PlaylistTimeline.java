// Stand-in for ExoPlayer's PlaylistTimeline: knows only the periods given offsets.
package androidx.media3.exoplayer;

import java.util.HashMap;

import androidx.media3.common.Timeline;

public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;
    public final HashMap<Object, Long> periodOffsets = new HashMap<>();

    public PlaylistTimeline(Timeline... timelines) {
        this.timelines = timelines;
    }

    @Override
    public boolean isEmpty() {
        return periodOffsets.isEmpty();
    }

    @Override
    public Timeline.Period getPeriodByUid(Object periodUid, Timeline.Period period) {
        // Only positionInWindowUs is set; ExoPlayer's timeline fills every period field.
        period.positionInWindowUs = periodOffsets.get(periodUid);
        return period;
    }
}
