// Stand-in for AndroidX Lifecycle's Lifecycle: holds State.
package androidx.lifecycle;

/**
 * There is no addObserver, removeObserver or getCurrentState here, unlike AndroidX's Lifecycle.
 */
public abstract class Lifecycle {

    // Stand-in for AndroidX Lifecycle's Lifecycle.State, in order.
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public final boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
