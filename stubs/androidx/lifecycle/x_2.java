// Stand-in for AndroidX Lifecycle's Lifecycle.State, in order.
package androidx.lifecycle;

public enum x_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    // isAtLeast
    public final boolean a(x_2 state) {
        return compareTo(state) >= 0;
    }
}
