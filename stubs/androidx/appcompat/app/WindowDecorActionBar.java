// Stand-in for AppCompat's WindowDecorActionBar: wraps the framework action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public final class WindowDecorActionBar extends androidx.appcompat.app.ActionBar {
    public final Activity activity;

    public WindowDecorActionBar(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void hide() {
        // This stub hides the framework bar when there is one; AppCompat's class hides its own
        // decor container.
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.hide();
        }
    }

    @Override
    public void show() {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.show();
        }
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setSubtitle(subtitle);
        }
    }
}
