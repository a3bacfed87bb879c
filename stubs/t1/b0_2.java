// Stand-in for ExoPlayer's video renderer event dispatcher: posts video events for its listener (b) on its handler.
package t1;

import android.os.Handler;

import c1.y1_2;

import app.task.DispatchRunnable;

public final class b0_2 {
    public final Handler a;
    public final Object b;

    public b0_2(Handler handler, Object listener) {
        this.a = handler;
        this.b = listener;
    }

    public void D0(y1_2 size) {
        if (a != null) {
            a.post(new DispatchRunnable(this, 14, size));
        }
    }
}
