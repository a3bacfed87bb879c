/*
 * Observable state holder: moveTo records the new state, then tells every observer in order of
 * adding.
 */
package app.navigation;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the current state and tells its observers when it moves to another. */
public class Owner {
    // Copy-on-write, so an observer may remove itself while being notified.
    public final CopyOnWriteArrayList<StateObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Null until the first moveTo.
     */
    public State key;

    public State getKey() {
        return key;
    }

    public void addObserver(StateObserver observer) {
        observers.add(observer);
    }

    public void moveTo(State state, Bundle bundle) {
        // Set before the loop, so an observer that calls getKey sees the new state.
        key = state;
        for (StateObserver observer : observers) {
            observer.onStateChanged(this, state, bundle);
        }
    }
}
