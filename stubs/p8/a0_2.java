// Stand-in for a coroutine launched on the main thread: runs its body once started, then hands its result to the completion handler.
package p8;

import android.os.Handler;
import android.os.Looper;

public final class a0_2 implements a_2 {
    private final Runnable body;
    private final f8.l_2 onCompletion;
    private volatile boolean active = true;

    public a0_2(Runnable body, f8.l_2 onCompletion) {
        this.body = body;
        this.onCompletion = onCompletion;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object result = v7.j_2.a;
            try {
                body.run();
            } catch (RuntimeException e) {
                result = e;
            }
            active = false;
            onCompletion.b(new v7.f_2(result));
        });
    }

    @Override
    public boolean a() {
        return active;
    }
}
