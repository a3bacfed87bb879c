// Stand-in for AndroidX Core's NavUtils: up navigation to the parent activity.
package androidx.core.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class NavUtils {
    private NavUtils() {
    }

    public static boolean shouldUpRecreateTask(Activity activity, Intent upIntent) {
        return activity.shouldUpRecreateTask(upIntent);
    }

    public static void navigateUpTo(Activity activity, Intent upIntent) {
        activity.navigateUpTo(upIntent);
    }

    // The manifest's parent of the activity, or null without one.
    public static Intent getParentActivityIntent(Activity activity) {
        Intent parent = activity.getParentActivityIntent();
        if (parent != null) {
            return parent;
        }
        // Reads only parentActivityName; NavUtils also checks the PARENT_ACTIVITY meta-data.
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
            if (info.parentActivityName == null) {
                return null;
            }
            return new Intent().setComponent(new ComponentName(activity, info.parentActivityName));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
