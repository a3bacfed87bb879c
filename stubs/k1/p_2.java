// Stand-in for ExoPlayer's decoder-released analytics event: kind 0 for audio, 1 for video.
package k1;

import java.util.function.Consumer;

public final class p_2 implements Consumer {
    public final b_2 eventTime;
    public final String name;
    public final int kind;

    public p_2(b_2 eventTime, String name, int kind) {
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
