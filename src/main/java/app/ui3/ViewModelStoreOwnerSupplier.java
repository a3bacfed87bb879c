/*
 * Turns an initializer into a function that returns a ViewModelStoreOwner, and builds
 * activity-scoped ViewModelLazy instances for fragments. activityViewModel wraps
 * fragment::requireActivity in this supplier and puts it behind a LazyValue. It hands that single
 * value to the store, factory and extras suppliers, so all three resolve against the hosting
 * activity. Every index runs the same code in both invoke() and getViewModelStoreOwner().
 */
package app.ui3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import functions.Function0;

public final class ViewModelStoreOwnerSupplier extends app.media.util.Lambda implements Function0 {
    public final int index;
    /**
     * Called on each invoke(); with fragment::requireActivity it throws IllegalStateException
     * while the fragment is not attached to an activity.
     */
    public final Function0 initializer;

    public ViewModelStoreOwnerSupplier(Function0 initializer, int index) {
        super(0);
        this.index = index;
        this.initializer = initializer;
    }

    /**
     * The view model of modelClass kept by the fragment's activity and made by the activity's
     * factory, as activityViewModels() gives it.
     */
    public static ViewModelLazy activityViewModel(Fragment fragment, Class modelClass) {
        app.result.LazyValue owner = app.result.LazyKt.lazy(new ViewModelStoreOwnerSupplier(fragment::requireActivity, 0));
        // Each call returns a new ViewModelLazy, but the view model is kept in the activity's
        // ViewModelStore, so fragments of the same activity that ask for the same class receive
        // one shared instance.
        return new ViewModelLazy(app.media.util.ClassReferences.getOrCreateKotlinClass(modelClass), new ViewModelStoreSupplier(owner, 0),
                new ViewModelFactorySupplier(fragment, owner, 0), new CreationExtrasSupplier(owner, 0));
    }

    @Override
    public final Object invoke() {
        // Unlike the other suppliers this switch lists 8, but every branch and the default make
        // the same call.
        switch (this.index) {
            case 0:
                return getViewModelStoreOwner();
            case 1:
                return getViewModelStoreOwner();
            case 2:
                return getViewModelStoreOwner();
            case 3:
                return getViewModelStoreOwner();
            case 4:
                return getViewModelStoreOwner();
            case 5:
                return getViewModelStoreOwner();
            case 6:
                return getViewModelStoreOwner();
            case 7:
                return getViewModelStoreOwner();
            case 8:
                return getViewModelStoreOwner();
            case 9:
                return getViewModelStoreOwner();
            case 10:
                return getViewModelStoreOwner();
            case 11:
                return getViewModelStoreOwner();
            default:
                return getViewModelStoreOwner();
        }
    }

    /**
     * Returns initializer.invoke() cast to ViewModelStoreOwner for any index; a result of another
     * type throws ClassCastException.
     */
    public final ViewModelStoreOwner getViewModelStoreOwner() {
        switch (this.index) {
            case 0: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 1: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 2: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 3: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 4: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 5: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 6: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 7: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 8: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 9: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 10: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
            case 11: {
                return (ViewModelStoreOwner) this.initializer.invoke();
            }
        }
        // Fallback for indexes without a case; it applies the same cast and call.
        return (ViewModelStoreOwner) this.initializer.invoke();
    }
}
