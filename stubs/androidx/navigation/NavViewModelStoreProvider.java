// Stand-in for AndroidX Navigation's NavViewModelStoreProvider: no members here.
package androidx.navigation;

public interface NavViewModelStoreProvider {
}
