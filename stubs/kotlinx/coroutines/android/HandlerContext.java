// Stand-in for Kotlin coroutines' HandlerContext: a dispatcher posting to its handler (o).
package kotlinx.coroutines.android;

import android.os.Handler;

public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler o) {
        this.handler = o;
    }
}
