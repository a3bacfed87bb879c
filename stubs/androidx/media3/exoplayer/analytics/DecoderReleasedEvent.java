// Stand-in for ExoPlayer's decoder-released analytics event: kind 0 for audio, 1 for video.
package androidx.media3.exoplayer.analytics;

import java.util.function.Consumer;

public final class DecoderReleasedEvent implements Consumer {
    public final AnalyticsListener.EventTime eventTime;
    public final String name;
    public final int kind;

    public DecoderReleasedEvent(AnalyticsListener.EventTime eventTime, String name, int kind) {
        this.eventTime = eventTime;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        if (kind == 0) {
            ((AnalyticsListener) listener).onAudioDecoderReleased(eventTime, name);
        } else {
            ((AnalyticsListener) listener).onVideoDecoderReleased(eventTime, name);
        }
    }
}
