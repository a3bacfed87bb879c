package app.ui;

import app.events.Dispatcher;
import app.navigation.Owner;

import java.util.LinkedHashMap;

// Keeps one lifecycle observer per state of the owner.
public abstract class FragmentRegistry {

    public static final void register(Owner navigation, Dispatcher listener) {
        FragmentLifecycleObserver observer = new FragmentLifecycleObserver(navigation, listener);
        // A later registration for the same key replaces the earlier observer and detaches it from
        // its own owner.
        FragmentLifecycleObserver previous = (FragmentLifecycleObserver) registry.put(navigation.getKey(), observer);
        if (previous != null) {
            previous.owner.observers.remove(previous);
        }
        navigation.addObserver(observer);
    }


    /**
     * Static, insertion-ordered, keyed by State.
     */
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
