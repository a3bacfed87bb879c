/*
 * Base activity that draws edge to edge and picks a display-cutout mode from the orientation at
 * creation. It installs the layout's Toolbar as the support action bar each time a content view is
 * set. Up navigation goes to the declared parent activity and rebuilds the task stack when
 * NavUtils says the task must be recreated. When no parent is declared, up navigation just
 * finishes the activity.
 */
package app.ui3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.core.app.NavUtils;

import androidx.core.view.WindowCompat;

import androidx.core.app.TaskStackBuilder;

import me.gm.cleaner.plugin.R;

/**
 * Base class that makes Toolbar as ActionBar.
 */
public abstract class ToolbarActivity extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onSupportNavigateUp() {
        // A null intent means no parent activity is declared, so the final branch only finishes
        // this activity.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null) {
            // This branch rebuilds a task stack around the parent intent before leaving.
            if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                TaskStackBuilder builder = new TaskStackBuilder(this);
                Intent parent = NavUtils.getParentActivityIntent(this);
                if (parent == null) {
                    parent = NavUtils.getParentActivityIntent(this);
                }
                if (parent != null) {
                    ComponentName target = parent.getComponent();
                    if (target == null) {
                        // Without an explicit component, the intent is resolved through the
                        // package manager to find the target activity.
                        target = parent.resolveActivity(builder.mSourceContext.getPackageManager());
                    }
                    // addParentStack first adds the target's declared ancestors, and then the
                    // parent intent itself is appended, so the rebuilt back stack ends at the
                    // parent.
                    builder.addParentStack(target);
                    builder.mIntents.add(parent);
                }
                builder.startActivities();
                // An IllegalStateException from finishAffinity falls back to finish(), so up
                // navigation still leaves the screen.
                try {
                    int i = androidx.core.app.ActivityCompatStatics.sInitTrigger;
                    // finishAffinity finishes this activity and the activities below it in the
                    // task that share its affinity.
                    androidx.core.app.ActivityCompat.Api16Impl.finishAffinity(this);
                } catch (IllegalStateException e) {
                    finish();
                }
            } else {
                // Same-task case: the parent is brought forward and this activity is finished.
                NavUtils.navigateUpTo(this, upIntent);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            // false lets content lay out behind the system bars, so the views themselves must
            // handle insets.
            WindowCompat.Api30Impl.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.Api16Impl.setDecorFitsSystemWindows(window, false);
        }
        // The attributes object is changed in place by the switch below.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Landscape keeps the default cutout mode and portrait extends into short-edge cutouts.
        // Any other orientation value, such as an undefined or square configuration, keeps the
        // default cutout mode.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                layoutParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        // Set up a toolbar.
        final AppBarLayout appBarLayout = findViewById(R.id.task_app_bar);
        // The view with id toolbar must be a Toolbar, or the inferred cast throws
        // ClassCastException.
        final Toolbar toolbar = findViewById(R.id.toolbar);
        // The delegate is cast to reach its internal fields; a delegate of another type throws
        // ClassCastException.
        AppCompatDelegateImpl compatActionBar = (AppCompatDelegateImpl) getDelegate();
        // Only an Activity host is handled; for any other host the method returns after
        // setContentView with no toolbar change.
        if (compatActionBar.mHost instanceof Activity) {
            // Creates any window-decor action bar first, so the check below can detect one that
            // the theme supplies.
            compatActionBar.initWindowDecorActionBar();
            androidx.appcompat.app.ActionBar actionBar = compatActionBar.mActionBar;
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // Clearing the cached inflater means a later menu inflation builds a new one instead
            // of reusing the old action bar's.
            compatActionBar.mMenuInflater = null;
            // The previous action bar is released and cleared before the ToolbarActionBar
            // replaces it.
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            compatActionBar.mActionBar = null;
            CharSequence mTitle = compatActionBar.mHost instanceof Activity
                    ? ((Activity) compatActionBar.mHost).getTitle() : compatActionBar.mTitle;
            // Inside this branch the host is always an Activity, so the title is the activity's;
            // menu callbacks from the new bar go to the delegate's window callback.
            ToolbarActionBar tba = new ToolbarActionBar(toolbar, mTitle,
                    compatActionBar.mAppCompatWindowCallback);
            compatActionBar.mActionBar = tba;
            // Links the window callback to the toolbar's menu callback, so options-menu requests
            // are answered through the toolbar.
            compatActionBar.mAppCompatWindowCallback.mActionBarCallback = tba.mMenuCallback;
            // Lets the toolbar register its own back-invoked callback with the window.
            toolbar.setBackInvokedCallbackEnabled(true);
            // Rebuilds the options menu so it appears on the new toolbar.
            compatActionBar.invalidateOptionsMenu();
        }
    }
}
