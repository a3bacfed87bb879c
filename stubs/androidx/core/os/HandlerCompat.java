// Stand-in for AndroidX Core's HandlerCompat: an asynchronous handler on a looper.
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
