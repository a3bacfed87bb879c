// Stand-in for AndroidX Navigation's helpers under the names NavigationUI uses; z_2 finds the start destination.
package n1;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

import androidx.fragment.app.f_2;

import app.navigation.Destination;
import app.navigation.DestinationGroup;
import app.navigation.NavigationController;

import com.google.android.material.navigation.NavigationView;

public final class DestinationUtils extends z_2 {
    // NavigationUI's setup: the view's selected items navigate through the controller, and the item of each destination
    // shown becomes the checked one (its single-choice group unchecks the others).
    public static void setupWithNavController(NavigationView view, NavigationController controller) {
        view.v = new f_2(controller, view);
        controller.addOnDestinationChangedListener(destination -> {
            for (int i = 0; i < view.menu.menu.size(); i++) {
                MenuItem item = view.menu.menu.getItem(i);
                if (com.bumptech.glide.d_2.v0(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        });
    }

    public static Destination findStartDestination(DestinationGroup graph) {
        return (Destination) k(graph);
    }

    // The resource name of an id, or the number when it names no resource.
    public static String getDisplayName(Context context, int id) {
        if (id <= 0x00FFFFFF) {
            return Integer.toString(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
