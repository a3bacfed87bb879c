// Stand-in for AndroidX Lifecycle's LifecycleObserver: anything a lifecycle can hold.
package androidx.lifecycle;

public interface LifecycleObserver {
}
