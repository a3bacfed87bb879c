/*
 * Given a back stack entry, sets the shared BooleanHolder and adds the captured destination and
 * arguments to the NavController's back stack, together with that entry and an empty list.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.media.util.BooleanHolder;

public final class NavigateAction extends app.media.util.Lambda implements functions.Function1 {
    public final BooleanHolder booleanRef;
    public final NavController controller;
    public final NavDestination destination;
    public final Bundle args;

    public NavigateAction(BooleanHolder _booleanRef, NavController _controller, NavDestination _destination, Bundle _args) {
        super(1);
        this.booleanRef = _booleanRef;
        this.controller = _controller;
        this.destination = _destination;
        this.args = _args;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry it = (NavBackStackEntry) obj;
        // Set before the back stack call, so the flag is already true even if that call throws.
        booleanRef.value = true;
        controller.addEntryToBackStack(destination, args, it, collections.EmptyList.INSTANCE);
        return app.result.Unit.INSTANCE;
    }
}
