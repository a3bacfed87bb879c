// Stand-in for ExoPlayer's log helper: errors go to the platform log.
package androidx.media3.common.util;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
