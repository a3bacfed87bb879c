// Stand-in for AndroidX Lifecycle's MutableLiveData: holds the latest value set and tells its observers of it.
package androidx.lifecycle;

import java.util.ArrayList;

public class n0_2 {
    public volatile Object value;
    private final ArrayList<f8.l_2> observers = new ArrayList<>();

    public n0_2() {
    }

    public n0_2(Object value) {
        this.value = value;
    }

    // setValue
    public void h(Object value) {
        this.value = value;
        for (f8.l_2 observer : new ArrayList<>(observers)) {
            observer.b(value);
        }
    }

    // observe: the observer hears the value set so far, if any, and each new one until the owner's lifecycle is destroyed.
    public void observe(g0_2 lifecycle, f8.l_2 observer) {
        observers.add(observer);
        lifecycle.a((m_2) source -> observers.remove(observer));
        if (value != null) {
            observer.b(value);
        }
    }
}
