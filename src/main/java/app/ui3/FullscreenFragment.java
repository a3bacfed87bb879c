/*
 * Base fragment that links a chosen scroll view to the activity's app bar for lift-on-scroll and
 * switches full-screen mode. Full-screen mode hides or shows the support action bar together with
 * the system bars. The app bar and action bar are looked up in the hosting activity on each call,
 * so both helpers return null when the fragment has no activity.
 */
package app.ui3;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import androidx.core.view.WindowInsetsControllerCompat;

import me.gm.cleaner.plugin.R;

public abstract class FullscreenFragment extends Fragment {

    /**
     * View whose scrolling lifts the app bar.
     */
    public View scrollTarget;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Setting mCalled takes the place of calling super, which the fragment manager checks
        // after this callback returns.
        mCalled = true;
        // scrollTarget has to be assigned before this callback runs; otherwise the app bar is left
        // unchanged.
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
    public final ActionBar getSupportActionBar() {
        Activity activity = getActivity();
        return activity instanceof AppCompatActivity ?
                ((AppCompatActivity) activity).getSupportActionBar() : null;
    }

    public final AppBarLayout getAppBarLayout() {
        Activity activity = getActivity();
        // findViewById returns null when the layout has no view with this id; a view of another
        // type makes the cast throw ClassCastException.
        return activity != null ? (AppBarLayout) activity.findViewById(R.id.task_app_bar) : null;
    }

    public void setFullscreen(boolean isFullScreen) {
        Window window = requireActivity().getWindow();
        final View decorView = window.getDecorView();
        SoftwareKeyboardControllerCompat compat = new SoftwareKeyboardControllerCompat(decorView);
        WindowInsetsControllerCompat.Impl windowInsetsControllerCompat;
        // API 30 and above drives the platform insets controller and also records the window on
        // it; older versions work through the window directly.
        if (Build.VERSION.SDK_INT >= 30) {
            windowInsetsControllerCompat = new WindowInsetsControllerCompat.Impl30(window.getInsetsController(), compat);
            ((WindowInsetsControllerCompat.Impl30) windowInsetsControllerCompat).mWindow = window;
        } else {
            windowInsetsControllerCompat = new WindowInsetsControllerCompat.Impl20(window, compat);
        }
        windowInsetsControllerCompat.setSystemBarsBehavior();
        // 7: status bars, navigation bars and caption bar
        if (isFullScreen) {
            // A missing action bar is skipped, but the system bars are still hidden.
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            windowInsetsControllerCompat.hide(7);
        } else {
            // Showing reverses each step of the hide path, so calling with false after true
            // restores both the action bar and the system bars.
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            windowInsetsControllerCompat.show(7);
        }
    }
}
