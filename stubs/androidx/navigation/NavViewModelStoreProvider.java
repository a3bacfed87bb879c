// Stand-in for AndroidX Navigation's NavViewModelStoreProvider: what hands back stack entries their view model stores.
package androidx.navigation;

public interface NavViewModelStoreProvider {
}
