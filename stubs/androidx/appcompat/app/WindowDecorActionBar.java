// Stand-in for AppCompat's WindowDecorActionBar: the action bar the window decor supplies, wrapping the framework one.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public final class WindowDecorActionBar extends com.bumptech.glide.c_2 {
    public final Activity activity;

    public WindowDecorActionBar(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void W0() {
    }

    @Override
    public void T1() {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.hide();
        }
    }

    @Override
    public void w0() {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.show();
        }
    }

    @Override
    public void P1(CharSequence subtitle) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setSubtitle(subtitle);
        }
    }
}
