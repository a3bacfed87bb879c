// Stand-in for AndroidX Navigation's helpers under the names NavigationUI uses; z_2 finds the start destination.
package androidx.navigation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

import androidx.navigation.GroupedNavDestination;
import androidx.navigation.NavDestinationGroup;
import androidx.navigation.GraphNavController;
import androidx.navigation.NavCompanions;
import androidx.navigation.NavGraph;

import com.google.android.material.navigation.NavigationView;

public final class NavigationUI extends NavCompanions {
    // NavigationUI's setup: the view's selected items navigate through the controller, and the item of each destination
    // shown becomes the checked one (its single-choice group unchecks the others).
    public static void setupWithNavController(NavigationView view, GraphNavController controller) {
        view.listener = new NavigationItemSelectedListener(controller, view);
        controller.addOnDestinationChangedListener(destination -> {
            for (int i = 0; i < view.menu.menu.size(); i++) {
                MenuItem item = view.menu.menu.getItem(i);
                if (com.bumptech.glide.d_2.v0(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        });
    }

    public static GroupedNavDestination findStartDestination(NavDestinationGroup graph) {
        return (GroupedNavDestination) NavGraph.findStartDestination(graph);
    }
}
