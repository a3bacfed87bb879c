/*
 * Checks that FragmentRegistry keeps one exit listener per owner and calls it once, when the owner
 * moves away from its registered state.
 */
package app.ui;

import static org.junit.Assert.*;

import android.os.Bundle;

import app.navigation.Owner;
import app.navigation.State;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitListenerTest {

    @Test
    public void listenerFiresOnceWhenTheOwnerLeavesItsState() {
        State home = new State(), settings = new State();
        Owner owner = new Owner();
        owner.moveTo(home, null);
        List<Object> calls = new ArrayList<>();
        FragmentRegistry.register(owner, (source, current, bundle) -> calls.add("replaced"));
        // Registering again for the same owner replaces the first listener, so "replaced" is never
        // recorded and only one observer exists.
        FragmentRegistry.register(owner, (source, current, bundle) -> calls.add(List.of(current, bundle)));
        assertEquals(1, owner.observers.size());

        // Moving to the state the owner is already in does not count as leaving it.
        owner.moveTo(home, null);
        assertTrue(calls.isEmpty());
        Bundle args = new Bundle();
        // Leaving home calls the listener with the new state and its arguments.
        owner.moveTo(settings, args);
        // Coming back does not fire again, because the listener removed itself after the first
        // call.
        owner.moveTo(home, null);
        assertEquals(List.of(List.of(settings, args)), calls);
        assertTrue(owner.observers.isEmpty());
        // The registry is keyed by the state that was left, and that entry is gone.
        assertFalse(FragmentRegistry.registry.containsKey(home));
    }
}
