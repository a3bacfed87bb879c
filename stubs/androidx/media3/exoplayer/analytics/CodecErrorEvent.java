// Stand-in for ExoPlayer's codec error analytics event.
package androidx.media3.exoplayer.analytics;

import java.util.function.Consumer;

public final class CodecErrorEvent implements Consumer {
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    /**
     * The kind is ignored; every event goes to onVideoCodecError.
     */
    public CodecErrorEvent(AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public void accept(Object listener) {
        ((AnalyticsListener) listener).onVideoCodecError(eventTime, error);
    }
}
