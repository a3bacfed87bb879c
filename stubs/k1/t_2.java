// Stand-in for ExoPlayer's codec error analytics event.
package k1;

import java.util.function.Consumer;

public final class t_2 implements Consumer {
    public final b_2 eventTime;
    public final Exception error;

    public t_2(b_2 eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public void accept(Object listener) {
        ((AnalyticsListener) listener).onVideoCodecError(eventTime, error);
    }
}
