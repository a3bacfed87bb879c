/*
 * Supplies the ViewModelStore that a ViewModelLazy keeps its view model in, taken from the owner
 * held in a LazyValue shared with the factory and extras suppliers. invoke() delegates to
 * getViewModelStore(), and every index, listed or not, runs the same code in both methods.
 */
package app.ui3;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import app.result.LazyValue;

public final class ViewModelStoreSupplier extends app.media.util.Lambda implements functions.Function0 {
    /**
     * Only selects a branch; each branch gives the same store, and 8 goes through default.
     */
    public final int index;
    /**
     * In the shown constructions this is the same LazyValue given to ViewModelFactorySupplier and
     * CreationExtrasSupplier, so the store and the factory belong to one owner.
     */
    public final LazyValue lazyOwner;

    public ViewModelStoreSupplier(LazyValue lazyOwner, int index) {
        super(0);
        this.index = index;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Example: index 8, like any unlisted index, reaches default and calls getViewModelStore
        // just as index 0 does.
        switch (this.index) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelStore();
            case 6:
                return getViewModelStore();
            case 7:
                return getViewModelStore();
            case 9:
                return getViewModelStore();
            case 10:
                return getViewModelStore();
            case 11:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }

    /**
     * Reads lazyOwner on each call and returns that owner's store. An owner that is not a
     * ViewModelStoreOwner throws ClassCastException.
     */
    public final ViewModelStore getViewModelStore() {
        switch (this.index) {
            case 0: {
                // A null owner makes this call throw NullPointerException; the factory and extras
                // suppliers fall back on a null owner instead.
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 1: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 2: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 3: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 4: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 5: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 6: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 7: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 9: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 10: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
            case 11: {
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            }
        }
        // Reached by index 8 or any value outside the cases; it performs the same lookup.
        return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
    }
}
