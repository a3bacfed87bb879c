// Stand-in for AndroidX Navigation's NavDestination: a screen known by its id (t), inside its parent graph (n).
package app.navigation;

import android.os.Bundle;

public class f0_2 {
    // Companion marker that callers read before using a destination.
    public static final int v = 0;
    public final int t;
    public i0_2 n;
    // Argument defaults that b() puts under the arguments handed in.
    public final Bundle defaults = new Bundle();

    public f0_2(int t) {
        this.t = t;
    }

    // addInDefaultArgs: null when there is nothing to hand on.
    public final Bundle b(Bundle args) {
        if (args == null && defaults.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaults);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(t) + ")";
    }
}
