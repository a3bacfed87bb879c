/*
 * Receives the owner, its new state and the bundle.
 */
package app.navigation;

import android.os.Bundle;

/** Told each time its owner moves to a state. */
public interface StateObserver {
    void onStateChanged(Owner source, State current, Bundle bundle);
}
