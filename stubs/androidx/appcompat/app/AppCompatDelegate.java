// Stand-in for AppCompat's AppCompatDelegate.
package androidx.appcompat.app;

import androidx.collection.ArraySet;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only the static registry of active delegates is kept here; AppCompat's delegate also declares
 * the abstract methods an activity routes through it.
 */
public abstract class AppCompatDelegate {
    // MODE_NIGHT_UNSPECIFIED until set
    public static int sDefaultNightMode = -100;
    public static final ArraySet sActivityDelegates = new ArraySet();
    public static final Object sActivityDelegatesLock = new Object();

    public static void addActiveDelegate(AppCompatDelegate delegate) {
        synchronized (sActivityDelegatesLock) {
            removeActiveDelegate(delegate);
            sActivityDelegates.add(new WeakReference(delegate));
        }
    }

    // Also drops cleared references.
    public static void removeActiveDelegate(AppCompatDelegate delegate) {
        synchronized (sActivityDelegatesLock) {
            ArrayList stale = new ArrayList();
            for (Object reference : sActivityDelegates) {
                Object live = ((WeakReference) reference).get();
                if (live == delegate || live == null) {
                    stale.add(reference);
                }
            }
            for (Object reference : stale) {
                sActivityDelegates.remove(reference);
            }
        }
    }
}
