// Stand-in for AndroidX Lifecycle's LifecycleRegistry: the owner's current state and its observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry {
    public final LifecycleOwner owner;
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * A new observer is only stored here, while AndroidX at once replays to it the events up to
     * the current state.
     */
    public void addObserver(LifecycleObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    // On DESTROYED each observer that listens for it is told, on a copy so it may remove itself.
    public void setCurrentState(Lifecycle.State state) {
        this.state = state;
        if (state == Lifecycle.State.DESTROYED) {
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                if (observer instanceof DefaultLifecycleObserver destroyObserver) {
                    destroyObserver.onDestroy(owner);
                }
            }
        }
    }
}
