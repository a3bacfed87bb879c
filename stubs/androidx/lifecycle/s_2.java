// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory.
package androidx.lifecycle;

public interface s_2 {
    // getDefaultViewModelProviderFactory
    n1_2 i();

    // getDefaultViewModelCreationExtras
    a1.c_2 a();
}
