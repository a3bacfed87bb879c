// Stand-in for AndroidX Navigation's NavigationUI: a NavigationView's setup and the lookups it needs.
package androidx.navigation.ui;

import android.view.MenuItem;
import android.view.View;

import androidx.navigation.GroupedNavDestination;
import androidx.navigation.NavDestinationGroup;
import androidx.navigation.GraphNavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

public final class NavigationUI {
    // The view's selected items navigate through the controller, and the item of each destination
    // shown becomes the checked one (its single-choice group unchecks the others).
    public static void setupWithNavController(NavigationView view, GraphNavController controller) {
        view.listener = new NavigationItemSelectedListener(controller, view);
        controller.addOnDestinationChangedListener(destination -> {
            for (int i = 0; i < view.menu.menu.size(); i++) {
                MenuItem item = view.menu.menu.getItem(i);
                // Items are only ever checked here, never unchecked, while AndroidX sets each
                // item's checked state to whether it matches and drops this listener once the view
                // is gone.
                if (matchDestination(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        });
    }

    public static GroupedNavDestination findStartDestination(NavDestinationGroup graph) {
        return (GroupedNavDestination) NavGraph.findStartDestination(graph);
    }

    /** Whether the destination or one of its parents has the id. */
    public static boolean matchDestination(NavDestination destination, int id) {
        for (NavDestination d = destination; d != null; d = d.parent) {
            if (d.id == id) {
                return true;
            }
        }
        return false;
    }

    /** The behavior on the view's or an ancestor's layout params, or null. */
    public static BottomSheetBehavior findBottomSheetBehavior(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            android.view.ViewGroup.LayoutParams lp = ((View) v).getLayoutParams();
            if (lp instanceof BottomSheetBehavior.Params params) {
                return params.behavior;
            }
        }
        return null;
    }
}
