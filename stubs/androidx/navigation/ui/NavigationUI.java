// Stand-in for AndroidX Navigation's helpers under the names NavigationUI uses; z_2 finds the start destination.
package androidx.navigation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

import androidx.navigation.GroupedNavDestination;
import androidx.navigation.NavDestinationGroup;
import androidx.navigation.GraphNavController;
import androidx.navigation.NavCompanions;
import androidx.navigation.NavDestination;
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
                if (NavigationUI.matchDestination(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        });
    }

    public static GroupedNavDestination findStartDestination(NavDestinationGroup graph) {
        return (GroupedNavDestination) NavGraph.findStartDestination(graph);
    }

    /** NavigationUI's destination match: the destination or one of its parents has the id. */
    public static boolean matchDestination(NavDestination destination, int id) {
        for (NavDestination d = destination; d != null; d = d.parent) {
            if (d.id == id) {
                return true;
            }
        }
        return false;
    }

    /** NavigationUI's bottom sheet lookup: the behavior on the view's or an ancestor's layout params, or null. */
    public static com.google.android.material.bottomsheet.BottomSheetBehavior findBottomSheetBehavior(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            android.view.ViewGroup.LayoutParams lp = ((android.view.View) v).getLayoutParams();
            if (lp instanceof com.google.android.material.bottomsheet.BottomSheetBehavior.Params) {
                return ((com.google.android.material.bottomsheet.BottomSheetBehavior.Params) lp).behavior;
            }
        }
        return null;
    }
}
