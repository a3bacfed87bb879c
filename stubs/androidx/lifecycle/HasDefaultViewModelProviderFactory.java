// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    // getDefaultViewModelProviderFactory
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    // getDefaultViewModelCreationExtras
    androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras();
}
