// Stand-in for AndroidX Navigation's Navigator, one for every kind of destination: a graph shows its start destination, any other destination shows itself.
package app.navigation;

import android.os.Bundle;

import java.util.List;

public class z0_2 {
    public final o_2 state;

    public z0_2(o_2 state) {
        this.state = state;
    }

    public final o_2 b() {
        return state;
    }

    // The destination actually shown, or null when nothing is: an activity destination starts its activity and leaves the back stack as it is.
    public f0_2 c(f0_2 destination, Bundle args, n0_2 options) {
        if (destination instanceof ActivityDestination) {
            state.h.a.startActivity(((ActivityDestination) destination).intent);
            return null;
        }
        return destination instanceof i0_2 ? n1.z_2.k((i0_2) destination) : destination;
    }

    // Shows a pushed entry; destinations of this navigator need nothing shown.
    public void show(l_2 entry) {
    }

    // The top entry left the back stack, or was made again, and shown is on top in its place.
    public void pop(l_2 popped, l_2 shown) {
    }

    // navigateInternal: each entry is kept, dropped or made again for what is shown, and each shown entry goes to onPush.
    public final void e(List entries, n0_2 options, f8.l_2 onPush) {
        UsageAction retarget = new UsageAction(this, options, null, 0);
        for (Object entry : entries) {
            Object shown = retarget.b(entry);
            if (shown != null) {
                onPush.b(shown);
                show((l_2) shown);
            }
        }
    }
}
