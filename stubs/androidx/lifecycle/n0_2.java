// Stand-in for AndroidX Lifecycle's MutableLiveData: holds the latest value set and hands each one to its observers while their lifecycles last.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class n0_2 {
    public volatile Object value;
    // Each observer with the lifecycle it lasts for.
    public final LinkedHashMap<Consumer, g0_2> observers = new LinkedHashMap<>();

    public n0_2() {
    }

    public n0_2(Object value) {
        this.value = value;
    }

    // setValue: an observer whose lifecycle is destroyed is dropped instead.
    public void h(Object value) {
        this.value = value;
        for (Map.Entry<Consumer, g0_2> entry : new ArrayList<>(observers.entrySet())) {
            if (entry.getValue().d == x_2.DESTROYED) {
                observers.remove(entry.getKey());
            } else {
                entry.getKey().accept(value);
            }
        }
    }

    // observe: the observer gets the value already set, if any, then each new one.
    public final void e(g0_2 lifecycle, Consumer observer) {
        observers.put(observer, lifecycle);
        if (value != null) {
            observer.accept(value);
        }
    }
}
