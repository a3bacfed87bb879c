// Stand-in for AndroidX Navigation's NavViewModelStoreProvider: what hands back stack entries their view model stores.
package app.navigation;

public interface w0_2 {
}
