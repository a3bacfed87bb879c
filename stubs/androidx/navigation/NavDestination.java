// Stand-in for AndroidX Navigation's NavDestination.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

public class NavDestination {
    public final int id;
    public NavGraph parent;
    // Argument defaults that addInDefaultArgs puts under the arguments handed in.
    public final Bundle defaults = new Bundle();

    public NavDestination(int id) {
        this.id = id;
    }

    // Null when there is nothing to hand on.
    public final Bundle addInDefaultArgs(Bundle args) {
        if (args == null && defaults.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaults);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    /**
     * The name is always the hex id here, while AndroidX shows the id's resource name when it has
     * one and adds the route and label.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")";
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
