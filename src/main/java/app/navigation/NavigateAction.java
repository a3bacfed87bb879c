package app.navigation;

import android.os.Bundle;

import app.navigation.f0_2;
import app.navigation.l_2;
import app.navigation.w_2;

public final class NavigateAction extends g8.i_2 implements f8.l_2 {
    public final g8.l_2 booleanRef;
    public final w_2 controller;
    public final f0_2 destination;
    public final Bundle args;

    public NavigateAction(g8.l_2 _booleanRef, w_2 _controller, f0_2 _destination, Bundle _args) {
        super(1);
        this.booleanRef = _booleanRef;
        this.controller = _controller;
        this.destination = _destination;
        this.args = _args;
    }

    @Override
    public final Object b(Object obj) {
        l_2 it = (l_2) obj;
        // Every invocation sets booleanRef before handing the destination, the args and the
        // received entry to controller.a.
        booleanRef.m = true;
        controller.a(destination, args, it, w7.p_2.m);
        return v7.j_2.a;
    }
}
