// Stand-in for AndroidX Lifecycle's Lifecycle: the outer type of its State.
package androidx.lifecycle;

public abstract class Lifecycle {

    // Stand-in for AndroidX Lifecycle's Lifecycle.State, in order.
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        // isAtLeast
        public final boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
