/*
 * Runnable that logs deferred start-up work for a context.
 */
package app.task;

import android.content.Context;
import android.util.Log;

/**
 * Deferred work on a context, selected by {@code kind}. Kind 1 is posted by DispatchRunnable 17
 * once start-up has settled.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    /**
     * Only appears in the log message.
     */
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The start-up profile itself is written by the runtime that hosts the app.
        Log.d("ContextRunnable", "Deferred start-up work " + kind + " for " + context.getPackageName());
    }
}
