// Stand-in for AndroidX Core's HandlerCompat: an asynchronous handler on a looper.
package h3;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    private g_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
