/*
 * Hosts the app's screens in one activity. onCreate inflates the main layout and makes the
 * toolbar's navigation button the drawer and up control. It also builds a GraphNavController over
 * seven fragment destinations in the nav host container, starting at the images screen, and ties
 * the drawer to it so that picking an item navigates. The controller is the state the whole class
 * shares: onSaveInstanceState writes its state under NAV_STATE and the next onCreate reads it
 * back, and up and back both ask it whether a screen can be popped. onCreate must run before the
 * other methods, because they all use navController.
 */
package app.base;

import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ScrimInsetsFrameLayout;
import androidx.navigation.NavDestinationGroup;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.GraphNavController;
import app.ui.ViewUtils;
import app.ui3.ToolbarActivity;

import com.google.android.material.navigation.NavigationView;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.drawer.playground.PlaygroundFragment;
import me.gm.cleaner.plugin.mediastore.imagepager.ImagePagerFragment;
import me.gm.cleaner.plugin.mediastore.images.ImagesFragment;
import me.gm.cleaner.plugin.module.appmanagement.AppFragment;
import me.gm.cleaner.plugin.module.settings.SettingsFragment;
import me.gm.cleaner.plugin.module.settings.TemplatesFragment;
import me.gm.cleaner.plugin.module.usagerecord.UsageRecordFragment;

import androidx.navigation.ui.NavigationUI;

/**
 * Base of the launcher activity: shows the main layout, whose toolbar becomes the action bar and
 * opens the drawer, and navigates the drawer's screens in its fragment container.
 */
public abstract class BaseActivity extends ToolbarActivity {
    /**
     * Bundle key of the controller's saved state: onSaveInstanceState writes it and onCreate reads
     * it, so both must use this one key.
     */
    private static final String NAV_STATE = "android-support-nav:controller";
    /**
     * Public, and null until onCreate builds it; up, back and state saving all go through it.
     */
    public GraphNavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the toolbar, nav_view, drawer_layout and nav_host_fragment ids that
        // this method and onSupportNavigateUp look up.
        setContentView(getLayoutInflater().inflate(R.layout.main_activity, null));
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The menu icon stays on every screen, and what it does depends on the current
        // destination.
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationContentDescription(R.string.open_drawer);
        // Clicks go through onSupportNavigateUp, so on a drawer screen the button opens the drawer
        // and on any other screen it goes back.
        toolbar.setNavigationOnClickListener(view -> onSupportNavigateUp());
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The drawer's rows keep clear of the system bars.
        ViewUtils.applyWindowInsetPadding(navigationView, new ScrimInsetsFrameLayout(navigationView));
        // Each drawer item's id is its screen's destination id; the image pager opens from the images screen.
        navController = new GraphNavController(this, new NavDestinationGroup(R.id.nav_graph, R.id.images_fragment,
                new FragmentNavigator.Destination(R.id.images_fragment, ImagesFragment.class),
                new FragmentNavigator.Destination(R.id.usage_record_fragment, UsageRecordFragment.class),
                new FragmentNavigator.Destination(R.id.app_fragment, AppFragment.class),
                new FragmentNavigator.Destination(R.id.templates_fragment, TemplatesFragment.class),
                new FragmentNavigator.Destination(R.id.settings_fragment, SettingsFragment.class),
                new FragmentNavigator.Destination(R.id.playground_fragment, PlaygroundFragment.class),
                new FragmentNavigator.Destination(R.id.image_pager_fragment, ImagePagerFragment.class)),
                getSupportFragmentManager(), R.id.nav_host_fragment, savedInstanceState == null ? null : savedInstanceState.getBundle(NAV_STATE));
        // Selecting a drawer item navigates to the destination with the same id, and the current
        // destination's item is shown checked.
        NavigationUI.setupWithNavController(navigationView, navController);
    }

    // A recreated activity comes back to the same screens.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key and passed to the new controller, which
        // restores the back stack.
        outState.putBundle(NAV_STATE, navController.saveState());
    }

    // onSupportNavigateUp, as NavigationUI's navigateUp: a drawer screen opens the drawer, another goes back, and
    // with neither the activity goes up as ToolbarActivity does.
    @Override
    public void onSupportNavigateUp() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The drawer check comes before any pop, so a screen listed in the drawer never pops even
        // with screens under it; the image pager has no drawer item, so up from it pops back to
        // the images screen.
        if (navigationView.menu.menu.findItem(navController.getCurrentDestination().id) != null) {
            ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        } else if (!navController.popBackStack()) {
            super.onSupportNavigateUp();
        }
    }

    // Back ends a running action mode first, then leaves the shown screen for the one under it, and the app from the start screen.
    @Override
    public void onBackPressed() {
        // The back stack is popped only when dispatchBack returns false, and finish runs only when
        // both decline; on the images start screen with nothing to pop, back closes the app.
        if (!dispatchBack() && !navController.popBackStack()) {
            finish();
        }
    }
}
