// Stand-in for kotlinx.coroutines' HandlerContext: only its handler.
package kotlinx.coroutines.android;

import android.os.Handler;

public final class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
