// Stand-in for AppCompat's AppCompatDelegate: the default night mode and the live delegates that apply it.
package app.task;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class s_2 {
    // MODE_NIGHT_UNSPECIFIED until set
    public static int n = -100;
    public static final o.f_2 s = new o.f_2();
    public static final Object t = new Object();

    // addActiveDelegate
    public static void c(s_2 delegate) {
        synchronized (t) {
            d(delegate);
            s.add(new WeakReference(delegate));
        }
    }

    // removeActiveDelegate: also drops cleared references
    public static void d(s_2 delegate) {
        synchronized (t) {
            ArrayList stale = new ArrayList();
            for (Object reference : s) {
                Object live = ((WeakReference) reference).get();
                if (live == delegate || live == null) {
                    stale.add(reference);
                }
            }
            for (Object reference : stale) {
                s.remove(reference);
            }
        }
    }
}
