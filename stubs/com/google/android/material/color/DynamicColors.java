// Stand-in for Material's DynamicColors: the overlay attribute and activity callbacks only.
package com.google.android.material.color;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class DynamicColors {
    /**
     * Holds the platform's colorPrimary, not Material's dynamicColorThemeOverlay attribute.
     */
    public static final int[] DYNAMIC_COLOR_THEME_OVERLAY_ATTRIBUTE = {android.R.attr.colorPrimary};

    private DynamicColors() {
    }

    // Stand-in for Material's DynamicColorsActivityLifecycleCallbacks: counts allowed activities; applies no colours.
    public static final class DynamicColorsActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public final DynamicColorsOptions options;
        public int appliedCount;

        public DynamicColorsActivityLifecycleCallbacks(DynamicColorsOptions options) {
            this.options = options;
        }

        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            if (options.precondition.shouldApplyDynamicColors(activity)) {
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
}
