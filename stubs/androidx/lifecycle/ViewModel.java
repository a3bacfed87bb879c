// Stand-in for AndroidX Lifecycle's ViewModel: state kept across configuration changes, cleared with its store.
package androidx.lifecycle;

public abstract class ViewModel {
    /**
     * Public here, while AndroidX declares onCleared protected.
     */
    public void onCleared() {
    }
}
