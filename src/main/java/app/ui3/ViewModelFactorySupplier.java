/*
 * Supplies the ViewModelProvider.Factory that a ViewModelLazy uses to create its view model.
 * invoke() delegates to getDefaultViewModelProviderFactory(). In both methods every index, listed
 * or not, takes the same path, so only the owner and the fragment decide the result. The owner
 * comes from a LazyValue shared with the store and extras suppliers, and the fragment's own
 * default factory serves as the fallback.
 */
package app.ui3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import app.result.LazyValue;

public final class ViewModelFactorySupplier extends app.media.util.Lambda implements functions.Function0 {
    /**
     * Selects a switch branch only; each branch holds identical code, so its value never changes
     * the result, and 8 goes through default.
     */
    public final int index;
    /**
     * Fragment whose default factory is returned when the owner does not provide a non-null one.
     */
    public final Fragment fragment;
    /**
     * Read on each factory lookup; its value must be a ViewModelStoreOwner or null.
     */
    public final LazyValue lazyOwner;

    public ViewModelFactorySupplier(Fragment fragment, LazyValue lazyOwner, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        // Only references are stored here; neither the owner nor any factory is read until
        // invoke().
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Index 8 has no case and is handled by default, which makes the same call.
        switch (this.index) {
            case 0:
                return getDefaultViewModelProviderFactory();
            case 1:
                return getDefaultViewModelProviderFactory();
            case 2:
                return getDefaultViewModelProviderFactory();
            case 3:
                return getDefaultViewModelProviderFactory();
            case 4:
                return getDefaultViewModelProviderFactory();
            case 5:
                return getDefaultViewModelProviderFactory();
            case 6:
                return getDefaultViewModelProviderFactory();
            case 7:
                return getDefaultViewModelProviderFactory();
            case 9:
                return getDefaultViewModelProviderFactory();
            case 10:
                return getDefaultViewModelProviderFactory();
            case 11:
                return getDefaultViewModelProviderFactory();
            default:
                return getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Resolution order: if the owner implements HasDefaultViewModelProviderFactory and its factory is
     * non-null, that factory wins. Otherwise the fragment's factory is returned, null included.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Example: when activityViewModel passes the hosting activity as owner and that activity
        // is a ComponentActivity, which implements HasDefaultViewModelProviderFactory, the
        // activity's factory is returned whenever it is non-null. In that case the fragment is
        // never consulted.
        switch (this.index) {
            case 0: {
                // A null owner passes the cast, fails instanceof and goes to the fragment's
                // factory; an object that is not a ViewModelStoreOwner throws ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                // Other owners skip straight to the fragment factory.
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    // The null check lets an owner that declares the interface but has no factory
                    // fall back instead of returning null.
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                // The fragment is the last resort, so the returned value can only be null if
                // the fragment's factory is null.
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            // Cases 1 through 11 repeat case 0 exactly, so the behaviour traced there holds for
            // each of them.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
                    ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
        }
        // Reached by indexes without a case, such as 8 or negatives; it resolves the factory in
        // the same order as the listed cases.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory defaultsOwner) {
            ViewModelProvider.Factory defaultFactory = defaultsOwner.getDefaultViewModelProviderFactory();
            if (defaultFactory != null) {
                return defaultFactory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
