// Stand-in for ExoPlayer's SphericalGLSurfaceView: fields only; renders nothing.
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Not a View here, unlike ExoPlayer's GLSurfaceView subclass.
 */
public final class SphericalGLSurfaceView {
    public final CopyOnWriteArrayList videoSurfaceListeners = new CopyOnWriteArrayList();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
