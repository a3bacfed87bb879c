// Stand-in for AndroidX Navigation's helpers under the names NavigationUI uses; z_2 finds the start destination.
package n1;

import android.content.Context;
import android.content.res.Resources;

import app.navigation.Destination;
import app.navigation.DestinationGroup;

public final class DestinationUtils extends z_2 {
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
