// Stand-in for AndroidX Core's NavUtils: up navigation to the parent activity.
package y;

import android.app.Activity;
import android.content.Intent;

public final class n_2 {
    private n_2() {
    }

    // shouldUpRecreateTask
    public static boolean c(Activity activity, Intent upIntent) {
        return activity.shouldUpRecreateTask(upIntent);
    }

    // navigateUpTo
    public static void b(Activity activity, Intent upIntent) {
        activity.navigateUpTo(upIntent);
    }
}
