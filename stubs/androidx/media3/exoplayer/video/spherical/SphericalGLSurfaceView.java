// Stand-in for ExoPlayer's spherical surface view: its current texture (s) and surface (t), and the listeners (m) told of a new surface. It renders nothing.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalGLSurfaceView {
    public final CopyOnWriteArrayList videoSurfaceListeners = new CopyOnWriteArrayList();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
