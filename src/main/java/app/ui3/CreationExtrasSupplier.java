/*
 * Supplies the CreationExtras that a ViewModelLazy uses when it creates a view model, taken from
 * the owner held in a LazyValue. invoke() delegates to getDefaultCreationExtras(). In both methods
 * every index value, listed or not, runs the same code, so only the owner decides the result.
 */
package app.ui3;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.result.LazyValue;

/**
 * Supplies creation extras for the view model. Owners that do not implement
 * HasDefaultViewModelProviderFactory get CreationExtras.Empty.
 */
public final class CreationExtrasSupplier extends app.media.util.Lambda implements functions.Function0 {
    /**
     * Only selects a switch branch; every branch does the same work, so its value never changes
     * the result.
     */
    public final int index;
    /**
     * In the shown constructions this same LazyValue is also passed to ViewModelStoreSupplier and
     * ViewModelFactorySupplier, so extras, store and factory all describe one owner.
     */
    public final LazyValue lazyOwner;

    public CreationExtrasSupplier(LazyValue lazyOwner, int index) {
        super(0);
        this.index = index;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Index 8 has no case and reaches default, which makes the same call, so no index changes
        // the outcome.
        switch (this.index) {
            case 0:
                return getDefaultCreationExtras();
            case 1:
                return getDefaultCreationExtras();
            case 2:
                return getDefaultCreationExtras();
            case 3:
                return getDefaultCreationExtras();
            case 4:
                return getDefaultCreationExtras();
            case 5:
                return getDefaultCreationExtras();
            case 6:
                return getDefaultCreationExtras();
            case 7:
                return getDefaultCreationExtras();
            case 9:
                return getDefaultCreationExtras();
            case 10:
                return getDefaultCreationExtras();
            case 11:
                return getDefaultCreationExtras();
            default:
                return getDefaultCreationExtras();
        }
    }

    /**
     * lazyOwner is read only when this method runs, not at construction. Example: with index 3 and
     * an owner that implements HasDefaultViewModelProviderFactory, case 3 returns that owner's
     * extras. With index 8 the switch matches nothing and the code after it gives the same answer.
     */
    public final CreationExtras getDefaultCreationExtras() {
        switch (this.index) {
            case 0: {
                // A null owner passes the cast, fails the instanceof test and yields
                // CreationExtras.Empty. A value that is not a ViewModelStoreOwner throws
                // ClassCastException here.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                // Other owners get the fallback instead of throwing.
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
        // Reached by any index without a case, such as 8 or a negative value; it applies the same
        // test as the listed cases.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        return owner instanceof HasDefaultViewModelProviderFactory defaults ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
