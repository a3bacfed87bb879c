package app.ui3;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.b0_2;

import com.google.android.material.appbar.AppBarLayout;

import app.task.q0_2;

import i0.j2_2;
import i0.k2_2;

import me.gm.cleaner.plugin.R;

/**
 * Fragment base for screens that lift the activity's R.id.task_app_bar and toggle fullscreen.
 */
public abstract class FullscreenFragment extends b0_2 {

    /**
     * View whose scrolling lifts the app bar.
     */
    public View scrollTarget;

    @Override
    public void B(Bundle savedInstanceState) {
        Q = true;
        // scrollTarget must be assigned before this runs, or the app bar gets no lift target.
        if (this.scrollTarget != null) {
            AppBarLayout appBarLayout = getAppBarLayout();
            if (appBarLayout != null) {
                appBarLayout.setLiftOnScrollTargetView(this.scrollTarget == null ? null : this.scrollTarget);
            }
        }
    }

    /**
     * Returns the action bar of the hosting activity.
     *
     * @return The actionBar instance, or null if there is none.
     */
    public final com.bumptech.glide.c_2 getSupportActionBar() {
        Activity activity = l();
        return activity instanceof e.n_2 ?
                ((e.n_2) activity).z() : null;
    }

    /**
     * Returns null while detached from an activity, or when the activity has no R.id.task_app_bar.
     */
    public final AppBarLayout getAppBarLayout() {
        Activity activity = l();
        return activity != null ? (AppBarLayout) activity.findViewById(R.id.task_app_bar) : null;
    }

    /**
     * Requires an attached activity window.
     */
    public void setFullscreen(boolean isFullScreen) {
        Window window = Y().getWindow();
        final View decorView = window.getDecorView();
        q0_2 compat = new q0_2(decorView);
        b6.f_2 windowInsetsControllerCompat;
        // The insets controller implementation is chosen by API level; both paths wrap the same
        // decor view.
        if (Build.VERSION.SDK_INT >= 30) {
            windowInsetsControllerCompat = new k2_2(window.getInsetsController(), compat);
            ((k2_2) windowInsetsControllerCompat).p = window;
        } else {
            windowInsetsControllerCompat = new j2_2(window, compat);
        }
        windowInsetsControllerCompat.h0();
        // 7: status bars, navigation bars and caption bar
        if (isFullScreen) {
            com.bumptech.glide.c_2 actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.T1();
            }
            windowInsetsControllerCompat.j0(7);
        } else {
            com.bumptech.glide.c_2 actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.w0();
            }
            windowInsetsControllerCompat.X(7);
        }
    }
}
