package app.ui;

import android.os.Bundle;

import app.events.Dispatcher;
import app.functions.Callback;
import app.media.util.ObjectChecks;
import app.navigation.Owner;
import app.navigation.State;
import app.navigation.StateObserver;

/**
 * Notifies the listener once the owner leaves the state it was in when this observer was created,
 * then removes itself from the registry and from the owner.
 */
public final class FragmentLifecycleObserver implements StateObserver {

    public final Callback listener;
    public final State key;
    public final Owner owner;


    public FragmentLifecycleObserver(final Owner navigation, final Dispatcher listener) {
        super();
        this.listener = listener;
        this.owner = navigation;
        // setting the key to be the current state, so the listener is only called once the state changes
        key = navigation.getKey();
    }

    /**
     * The bundle is passed through unchanged to the listener.
     */
    @Override public final void onStateChanged(Owner source, State current, Bundle bundle) {
        State key = this.key;
        // Fires at most once: the first differing state unregisters it.
        if (!ObjectChecks.areEqual(current, key)) {
            // Unregistered before dispatch, so an observer the listener registers meanwhile is
            // left in place.
            FragmentRegistry.registry.remove(key, this);
            source.observers.remove(this);
            listener.dispatch(source, current, bundle);
        }
    }


}
