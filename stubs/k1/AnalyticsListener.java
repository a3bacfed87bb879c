// Stand-in for ExoPlayer's analytics listener: the analytics events the code sends.
package k1;

public interface AnalyticsListener extends f1.ListenerSet.Listener {
    default void onAudioDecoderReleased(b_2 eventTime, String decoderName) {
    }

    default void onVideoDecoderReleased(b_2 eventTime, String decoderName) {
    }

    default void onVideoCodecError(b_2 eventTime, Exception error) {
    }
}
