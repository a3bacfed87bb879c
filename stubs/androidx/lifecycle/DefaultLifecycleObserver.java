// Stand-in for AndroidX Lifecycle's DefaultLifecycleObserver: told when its owner is destroyed.
package androidx.lifecycle;

public interface DefaultLifecycleObserver extends LifecycleObserver {
    /**
     * Abstract here; in AndroidX every callback, onDestroy included, has an empty default.
     */
    void onDestroy(LifecycleOwner source);
}
