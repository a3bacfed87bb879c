/*
 * Contract for a listener told of an owner's new state.
 */
package app.functions;

import android.os.Bundle;

import app.navigation.Owner;
import app.navigation.State;

/** Called with the state the owner moved to and the bundle that came with it. */
public interface Callback {
    /**
     * bundle carries whatever came with the move.
     */
    void dispatch(Owner source, State current, Bundle bundle);
}
