// Stand-in for ExoPlayer's analytics listener: the analytics events the code sends.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener extends androidx.media3.common.util.ListenerSet.Listener {
    default void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
    }

    default void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
    }

    default void onVideoCodecError(EventTime eventTime, Exception error) {
    }

    // Stand-in for ExoPlayer's analytics event time: when an event happened (elapsed realtime, ms).
    public static final class EventTime {
        /**
         * Only realtime; ExoPlayer's EventTime also carries timeline, window and positions.
         */
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
