// Stand-in for Material's DynamicColors activity callbacks: before each activity is created it asks the precondition; the device's wallpaper palette is not rendered here, so the theme stays as it is.
package l5;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class j_2 implements Application.ActivityLifecycleCallbacks {
    public final l_2 options;
    public int appliedCount;

    public j_2(l_2 options) {
        this.options = options;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        if (options.precondition.a(activity)) {
            appliedCount++;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
