// Stand-in for AndroidX Lifecycle's MutableLiveData: values reach observers at once, until their lifecycle is destroyed.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class MutableLiveData {
    public volatile Object value;
    // Each observer with the lifecycle it lasts for.
    public final LinkedHashMap<Consumer, LifecycleRegistry> observers = new LinkedHashMap<>();

    public MutableLiveData() {
    }

    public MutableLiveData(Object value) {
        this.value = value;
    }

    // An observer whose lifecycle is destroyed is dropped instead.
    public void setValue(Object value) {
        this.value = value;
        for (Map.Entry<Consumer, LifecycleRegistry> entry : new ArrayList<>(observers.entrySet())) {
            if (entry.getValue().state == Lifecycle.State.DESTROYED) {
                observers.remove(entry.getKey());
            } else {
                // Delivered in any state but DESTROYED here, while AndroidX delivers only while
                // the lifecycle is at least STARTED.
                entry.getKey().accept(value);
            }
        }
    }

    // The observer gets the value already set, if any, then each new one.
    public final void observe(LifecycleRegistry lifecycle, Consumer observer) {
        observers.put(observer, lifecycle);
        if (value != null) {
            observer.accept(value);
        }
    }
}
