// Stand-in for ExoPlayer's VideoRendererEventListener: the outer type of its EventDispatcher.
package androidx.media3.exoplayer.video;

import android.os.Handler;
import androidx.media3.common.VideoSize;
import app.task.DispatchRunnable;

public interface VideoRendererEventListener {

    // Stand-in for ExoPlayer's video renderer event dispatcher: posts video events for its listener on its handler.
    public static final class EventDispatcher {
        public final Handler handler;
        public final Object listener;

        public EventDispatcher(Handler handler, Object listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public void videoSizeChanged(VideoSize size) {
            if (handler != null) {
                handler.post(new DispatchRunnable(this, 14, size));
            }
        }
    }
}
