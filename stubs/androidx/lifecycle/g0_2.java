// Stand-in for AndroidX Lifecycle's LifecycleRegistry: the owner's current state (d) and its observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class g0_2 {
    public final e0_2 owner;
    public x_2 d = x_2.INITIALIZED;
    public final ArrayList<d0_2> observers = new ArrayList<>();

    public g0_2(e0_2 owner) {
        this.owner = owner;
    }

    // addObserver
    public void a(d0_2 observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    // removeObserver
    public void b(d0_2 observer) {
        observers.remove(observer);
    }

    // setCurrentState; on DESTROYED each observer that listens for it is told, on a copy so it may remove itself.
    public void e(x_2 state) {
        d = state;
        if (state == x_2.DESTROYED) {
            for (d0_2 observer : new ArrayList<>(observers)) {
                if (observer instanceof m_2) {
                    ((m_2) observer).onDestroy(owner);
                }
            }
        }
    }
}
