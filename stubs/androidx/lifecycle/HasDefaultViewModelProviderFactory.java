// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    /**
     * Abstract here; AndroidX gives it a default that returns the empty extras.
     */
    androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras();
}
