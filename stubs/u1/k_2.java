// Stand-in for ExoPlayer's spherical surface view: its current texture (s) and surface (t), and the listeners (m) told of a new surface. It renders nothing.
package u1;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class k_2 {
    public final CopyOnWriteArrayList m = new CopyOnWriteArrayList();
    public SurfaceTexture s;
    public Surface t;
}
