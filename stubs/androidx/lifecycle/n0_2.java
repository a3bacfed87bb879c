// Stand-in for AndroidX Lifecycle's MutableLiveData: holds the latest value set and hands each one to its observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class n0_2 {
    public volatile Object value;
    public final ArrayList<f8.l_2> observers = new ArrayList<>();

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

    // observe, in the form taking a function: it hears the value there is at once and each one set after, until the lifecycle is destroyed.
    public void observe(g0_2 lifecycle, f8.l_2 onChanged) {
        observers.add(onChanged);
        lifecycle.a((m_2) source -> observers.remove(onChanged));
        if (value != null) {
            onChanged.b(value);
        }
    }
}
