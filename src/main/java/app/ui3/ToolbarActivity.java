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

import app.task.f0_2;
import app.task.t0_2;
import app.task.y0_2;

import i0.k1_2;
import i0.l1_2;

import na.v_2;

import y.u_2;

import me.gm.cleaner.plugin.R;

/**
 * Base class that makes Toolbar as ActionBar.
 */
public abstract class ToolbarActivity extends e.n_2 {

    /**
     * Navigates up. With no up intent the activity just finishes.
     */
    @Override
    public void B() {
        Intent upIntent = v_2.n(this);
        if (upIntent != null) {
            // This branch rebuilds a task stack around the parent intent before leaving. The other
            // branch hands the up intent to y.n_2.b.
            if (y.n_2.c(this, upIntent)) {
                u_2 builder = new u_2(this);
                Intent parent = v_2.n(this);
                if (parent == null) {
                    parent = v_2.n(this);
                }
                if (parent != null) {
                    ComponentName target = parent.getComponent();
                    // An intent without an explicit component is resolved through the package
                    // manager, so the stack builder gets a concrete target.
                    if (target == null) {
                        target = parent.resolveActivity(builder.n.getPackageManager());
                    }
                    builder.a(target);
                    builder.m.add(parent);
                }
                builder.b();
                // An IllegalStateException from y.a_2.a falls back to finish(), so up navigation
                // still leaves the screen.
                try {
                    int i = y.h_2.b;
                    y.a_2.a(this);
                } catch (IllegalStateException e) {
                    finish();
                }
            } else {
                y.n_2.b(this, upIntent);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Both API branches get the same false argument. Only the helper differs: l1_2 from API
        // 30, k1_2 below it.
        if (Build.VERSION.SDK_INT >= 30) {
            l1_2.a(window, false);
        } else {
            k1_2.a(window, false);
        }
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

    /**
     * The view must contain R.id.toolbar, which becomes the support action bar.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        // Set up a toolbar.
        final AppBarLayout appBarLayout = findViewById(R.id.task_app_bar);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        f0_2 compatActionBar = (f0_2) y();
        Object mHost = compatActionBar.v;
        // The toolbar is installed only when the host is an Activity; otherwise nothing changes.
        if (mHost instanceof Activity) {
            compatActionBar.A();
            com.bumptech.glide.c_2 actionBar = compatActionBar.A;
            // A window-decor action bar conflicts with the toolbar. The theme must disable it or
            // this throws.
            if (actionBar instanceof y0_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            compatActionBar.B = null;
            // The previous action bar is released and cleared before the toolbar-backed t0_2
            // replaces it.
            if (actionBar != null) {
                actionBar.W0();
            }
            compatActionBar.A = null;
            CharSequence mTitle = compatActionBar.v instanceof Activity
                    ? ((Activity) compatActionBar.v).getTitle() : compatActionBar.C;
            t0_2 tba = new t0_2(toolbar, mTitle,
                    compatActionBar.y_3);
            compatActionBar.A = tba;
            compatActionBar.y_3.n = tba.f;
            toolbar.setBackInvokedCallbackEnabled(true);
            compatActionBar.b();
        }
    }
}
