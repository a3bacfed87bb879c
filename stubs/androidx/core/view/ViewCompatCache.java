// Stand-in for AndroidX's ViewCompat static state: the per-view map it keeps.
package androidx.core.view;

import java.util.WeakHashMap;

public final class ViewCompatCache {
    public static final WeakHashMap views = new WeakHashMap();
}
