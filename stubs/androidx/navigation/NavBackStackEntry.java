// Stand-in for AndroidX Navigation's NavBackStackEntry: a destination on the back stack with its arguments.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

import java.util.UUID;

/**
 * Unlike the library's entry, this is no LifecycleOwner or ViewModelStoreOwner, so it has no
 * lifecycle or saved state of its own.
 */
public final class NavBackStackEntry {
    // Also the tag of the entry's fragment.
    public final String id;
    public final NavDestination destination;
    private final Bundle args;

    public NavBackStackEntry(NavDestination destination, Bundle args) {
        this(destination, args, UUID.randomUUID().toString());
    }

    // An entry restored from a saved back stack keeps its id.
    public NavBackStackEntry(NavDestination destination, Bundle args, String id) {
        this.destination = destination;
        this.args = args;
        this.id = id;
    }

    // A copy, so callers cannot change the entry's arguments.
    public Bundle getArguments() {
        return args == null ? null : new Bundle(args);
    }

    // The context, host state and view model stores are not kept here.
    public static NavBackStackEntry create(Context context, NavDestination destination, Bundle args, Lifecycle.State hostState, NavViewModelStoreProvider viewModels) {
        return new NavBackStackEntry(destination, args);
    }
}
