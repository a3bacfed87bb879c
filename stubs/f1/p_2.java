// Stand-in for ExoPlayer's log helper: errors go to the platform log.
package f1;

import android.util.Log;

public final class p_2 {
    private p_2() {
    }

    public static void d(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
