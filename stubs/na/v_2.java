// Stand-in for helpers the build merged under one name: AndroidX Core's NavUtils.getParentActivityIntent and Guava's Preconditions.checkState.
package na;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class v_2 {
    private v_2() {
    }

    // getParentActivityIntent: the manifest's parent of the activity, or null without one
    public static Intent n(Activity activity) {
        Intent parent = activity.getParentActivityIntent();
        if (parent != null) {
            return parent;
        }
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

    // checkState
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
