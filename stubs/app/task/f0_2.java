// Stand-in for AppCompat's AppCompatDelegateImpl: keeps the support action bar of its activity and applies the night mode to its resources.
package app.task;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.MenuInflater;
import android.view.Window;

public final class f0_2 extends s_2 {
    public final Object v;
    public com.bumptech.glide.c_2 A;
    public MenuInflater B;
    public CharSequence C;
    public final WindowCallback y_3;
    // The night mode last applied; -100 until applied.
    public int D = -100;

    public f0_2(Activity host) {
        this.v = host;
        this.y_3 = new WindowCallback(host.getWindow().getCallback());
    }

    /**
     * The window callback of the host, with the toolbar action bar's menu listener once one is set.
     */
    public static final class WindowCallback {
        public final Window.Callback m;
        public android.widget.Toolbar.OnMenuItemClickListener n;

        public WindowCallback(Window.Callback m) {
            this.m = m;
        }
    }

    // initWindowDecorActionBar: a theme with windowActionBar gets the decor's action bar
    public void A() {
        if (A != null || !(v instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) v;
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowActionBar});
        boolean wantsActionBar = a.getBoolean(0, false);
        a.recycle();
        if (wantsActionBar) {
            A = new y0_2(activity);
        }
    }

    // invalidateOptionsMenu
    public void b() {
        if (v instanceof Activity) {
            ((Activity) v).invalidateOptionsMenu();
        }
    }

    /**
     * applyDayNight: the default night mode, or the system's when it follows the system (-1) or is
     * unset, goes into the host's configuration. True when the applied mode changed.
     */
    public boolean m(boolean allowRecreation, boolean isLocalNightModeChange) {
        int mode = s_2.n == -100 ? -1 : s_2.n;
        Resources resources = ((Activity) v).getResources();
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
        boolean changed = D != mode;
        D = mode;
        return changed;
    }
}
