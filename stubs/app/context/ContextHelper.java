// Stand-in for AndroidX's ContextCompat: checks a permission for this process.
package app.context;

import android.content.Context;
import android.os.Process;

public final class ContextHelper {
    private ContextHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
