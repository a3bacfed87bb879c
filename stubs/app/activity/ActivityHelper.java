// Stand-in for AndroidX's ActivityCompat: asks the activity whether a permission needs a rationale.
package app.activity;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
