// Stand-in for AndroidX Navigation's Navigator: one for all destination kinds; a graph shows its start destination.
package androidx.navigation;

import android.os.Bundle;
import app.navigation.UsageAction;

import java.util.List;

public class Navigator {
    public final NavigatorState state;

    public Navigator(NavigatorState state) {
        this.state = state;
    }

    public final NavigatorState getState() {
        return state;
    }

    // The destination actually shown, or null when nothing is: an activity destination starts its activity and leaves the back stack as it is.
    public NavDestination navigate(NavDestination destination, Bundle args, NavOptions options) {
        if (destination instanceof ActivityNavigator.Destination activity) {
            state.navController.context.startActivity(activity.intent);
            return null;
        }
        return destination instanceof NavGraph g ? NavGraph.findStartDestination(g) : destination;
    }

    // Shows a pushed entry; destinations of this navigator need nothing shown.
    public void show(NavBackStackEntry entry) {
    }

    // The top entry left the back stack, or was made again, and shown is on top in its place.
    public void pop(NavBackStackEntry popped, NavBackStackEntry shown) {
    }

    // Each entry is kept, dropped or made again for what is shown, and each shown entry goes to onPush.
    public final void navigateInternal(List entries, NavOptions options, functions.Function1 onPush) {
        UsageAction retarget = new UsageAction(this, options, null, 0);
        for (Object entry : entries) {
            Object shown = retarget.invoke(entry);
            if (shown != null) {
                onPush.invoke(shown);
                show((NavBackStackEntry) shown);
            }
        }
    }
}
