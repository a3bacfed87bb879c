// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner.
package androidx.lifecycle;

public interface r1_2 {
    // getViewModelStore
    q1_2 f();
}
