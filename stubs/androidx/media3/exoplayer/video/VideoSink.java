// Stand-in for ExoPlayer's video sink: the listener its frame events go to.
package androidx.media3.exoplayer.video;

public final class VideoSink {
    public final Listener listener;

    public VideoSink(Listener listener) {
        this.listener = listener;
    }

    // Stand-in for ExoPlayer's video sink listener: hands the sink's video events to the renderer's event dispatcher.
    public static final class Listener {
        public final VideoRendererEventListener.EventDispatcher eventDispatcher;

        public Listener(VideoRendererEventListener.EventDispatcher dispatcher) {
            this.eventDispatcher = dispatcher;
        }
    }
}
