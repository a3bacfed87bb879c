// Stand-in for AndroidX's ActivityCompat: asks the activity whether a permission needs a rationale.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    // Stand-in for AndroidX Core's ActivityCompat.Api16Impl: finishes the activity and those below it in its task.
    public static final class Api16Impl {
        private Api16Impl() {
        }

        public static void finishAffinity(Activity activity) {
            activity.finishAffinity();
        }
    }
}
