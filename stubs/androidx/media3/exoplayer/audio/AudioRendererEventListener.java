// Stand-in for ExoPlayer's AudioRendererEventListener: the outer type of its EventDispatcher.
package androidx.media3.exoplayer.audio;

public interface AudioRendererEventListener {

    // Stand-in for ExoPlayer's audio renderer event dispatcher: the listener that audio events reach.
    public static final class EventDispatcher {
        public final Object listener;

        public EventDispatcher(Object listener) {
            this.listener = listener;
        }
    }
}
