// Stand-in for AndroidX ViewCompat's static per-view map, which its class set-up creates.
package compat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap VIEW_MAP = new WeakHashMap();

    private ViewRegistry() {
    }
}
