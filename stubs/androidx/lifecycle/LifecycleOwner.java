// Stand-in for AndroidX Lifecycle's LifecycleOwner: what a lifecycle belongs to.
package androidx.lifecycle;

/**
 * There is no getLifecycle here, which AndroidX's LifecycleOwner requires.
 */
public interface LifecycleOwner {
}
