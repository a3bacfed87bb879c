package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class NavigateAction extends g8.i_2 implements f8.l_2 {
    public final g8.l_2 booleanRef;
    public final NavController controller;
    public final NavDestination destination;
    public final Bundle args;

    public NavigateAction(g8.l_2 _booleanRef, NavController _controller, NavDestination _destination, Bundle _args) {
        super(1);
        this.booleanRef = _booleanRef;
        this.controller = _controller;
        this.destination = _destination;
        this.args = _args;
    }

    @Override
    public final Object b(Object obj) {
        NavBackStackEntry it = (NavBackStackEntry) obj;
        // Every invocation sets booleanRef before handing the destination, the args and the
        // received entry to controller.a.
        booleanRef.m = true;
        controller.addEntryToBackStack(destination, args, it, w7.p_2.m);
        return v7.j_2.a;
    }
}
