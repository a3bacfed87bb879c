// Stand-in for AndroidX Lifecycle's DefaultLifecycleObserver: told when its owner is destroyed.
package androidx.lifecycle;

public interface m_2 extends d0_2 {
    void onDestroy(e0_2 source);
}
