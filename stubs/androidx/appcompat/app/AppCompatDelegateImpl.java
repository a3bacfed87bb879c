// Stand-in for AppCompat's AppCompatDelegateImpl: night mode updates the activity's resources; nothing is recreated.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.MenuInflater;
import android.view.Window;

public final class AppCompatDelegateImpl extends AppCompatDelegate {
    public final Object mHost;
    public ActionBar mActionBar;
    public MenuInflater mMenuInflater;
    public CharSequence mTitle;
    public final WindowCallback mAppCompatWindowCallback;
    // The night mode last applied; -100 until applied.
    public int appliedNightMode = -100;

    public AppCompatDelegateImpl(Activity host) {
        this.mHost = host;
        this.mAppCompatWindowCallback = new WindowCallback(host.getWindow().getCallback());
    }

    /**
     * The window callback of the host, with the toolbar action bar's menu listener once one is set.
     */
    public static final class WindowCallback {
        public final Window.Callback mWrapped;
        public android.widget.Toolbar.OnMenuItemClickListener mActionBarCallback;

        public WindowCallback(Window.Callback wrapped) {
            this.mWrapped = wrapped;
        }
    }

    // A theme with windowActionBar gets the decor's action bar.
    public void initWindowDecorActionBar() {
        if (mActionBar != null || !(mHost instanceof Activity activity)) {
            return;
        }
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowActionBar});
        boolean wantsActionBar = a.getBoolean(0, false);
        a.recycle();
        if (wantsActionBar) {
            mActionBar = new WindowDecorActionBar(activity);
        }
    }

    public void invalidateOptionsMenu() {
        if (mHost instanceof Activity activity) {
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * The default night mode, or the system's when it follows the system (-1) or is
     * unset, goes into the host's configuration. True when the applied mode changed.
     */
    public boolean applyDayNight(boolean allowRecreation, boolean isLocalNightModeChange) {
        // Both arguments are ignored and the activity is never recreated, unlike AppCompat, which
        // may recreate it when allowRecreation is true; modes other than 1 and 2 follow the system
        // here, while AppCompat works out its auto modes from the time or battery saver.
        int mode = AppCompatDelegate.sDefaultNightMode == -100 ? -1 : AppCompatDelegate.sDefaultNightMode;
        Resources resources = ((Activity) mHost).getResources();
        int night;
        if (mode == 2) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else if (mode == 1) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else {
            night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        }
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.uiMode = night | (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        boolean changed = appliedNightMode != mode;
        appliedNightMode = mode;
        return changed;
    }
}
