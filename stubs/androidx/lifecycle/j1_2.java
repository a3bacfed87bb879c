// Stand-in for AndroidX Lifecycle's ViewModel: state kept across configuration changes, cleared with its store.
package androidx.lifecycle;

public abstract class j1_2 {
    // onCleared
    public void b() {
    }
}
