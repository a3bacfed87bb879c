// Stand-in for a coroutine launched on the main thread: runs its body once started, then hands its result to the completion handler.
package kotlinx.coroutines;

import android.os.Handler;
import android.os.Looper;
import functions.Function1;

public final class Deferred implements Job {
    private final Runnable body;
    private final Function1 onCompletion;
    private volatile boolean active = true;

    public Deferred(Runnable body, Function1 onCompletion) {
        this.body = body;
        this.onCompletion = onCompletion;
    }

    /**
     * Every call posts the body anew, while kotlinx.coroutines starts a job only once.
     */
    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object result = app.result.Unit.INSTANCE;
            try {
                body.run();
            } catch (RuntimeException e) {
                result = e;
            }
            active = false;
            onCompletion.invoke(new app.result.Result(result));
        });
    }

    @Override
    public boolean isActive() {
        return active;
    }
}
