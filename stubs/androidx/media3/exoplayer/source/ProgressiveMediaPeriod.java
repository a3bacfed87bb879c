// Stand-in for ExoPlayer's progressive media period: the state a seek map sets; it loads nothing.
package androidx.media3.exoplayer.source;

import androidx.media3.extractor.SeekMap;

public final class ProgressiveMediaPeriod {
    public final Listener listener;
    // Icy headers of the stream, when it has them.
    public Object icyHeaders;
    public boolean prepared;
    public SeekMap seekMap;
    public long durationUs = -9223372036854775807L;
    public boolean isLive;
    public int dataType;
    // Set when the source's length is known up front.
    public boolean isLengthKnown;

    public ProgressiveMediaPeriod(Listener listener) {
        this.listener = listener;
    }

    // Finishes preparation once a seek map is known.
    public void maybeFinishPrepare() {
        // Only the seek map is checked and no one is told; ExoPlayer also waits for every track
        // format, then calls onPrepared.
        if (seekMap != null) {
            prepared = true;
        }
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    // Stand-in for ExoPlayer's forwarding seek map that reports the period's known duration instead of the wrapped one's.
    public static final class KnownDurationSeekMap implements SeekMap {
        public final ProgressiveMediaPeriod period;
        public final SeekMap seekMap;

        public KnownDurationSeekMap(ProgressiveMediaPeriod period, SeekMap seekMap) {
            this.period = period;
            this.seekMap = seekMap;
        }

        @Override
        public long getDurationUs() {
            return period.durationUs;
        }

        @Override
        public boolean isSeekable() {
            return seekMap.isSeekable();
        }
    }
}
