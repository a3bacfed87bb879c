// Stand-in for AndroidX Navigation's FragmentNavigator: reuses each back stack entry's fragment; a popped entry's is destroyed.
package androidx.navigation.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.navigation.GroupedNavDestination;

import java.util.ArrayList;
import java.util.HashMap;

import app.navigation.UsageAction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.navigation.Navigator;

public final class FragmentNavigator extends Navigator {
    // Pending operations: pairs of a fragment tag (its entry's id) and whether it pops. Operations here complete at once.
    public final ArrayList pendingOps = new ArrayList();
    // Once an entry's fragment view is destroyed, its pending operations are over.
    public final functions.Function1 fragmentViewObserver = entry -> (DefaultLifecycleObserver) source -> pendingOps.removeIf(op -> ((NavBackStackEntry) entry).id.equals(((app.result.Pair) op).first));
    public final FragmentManager manager;
    public final int containerId;
    // The fragment of each entry, by the entry's id, so a popped-to entry shows the same fragment again.
    public final HashMap<String, Fragment> fragments = new HashMap<>();

    public FragmentNavigator(NavigatorState state, FragmentManager manager, int containerId) {
        super(state);
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public void show(NavBackStackEntry entry) {
        if (!(entry.destination instanceof Destination destination)) {
            return;
        }
        Fragment fragment = fragments.get(entry.id);
        if (fragment == null) {
            try {
                // The fragment is made here by its no-argument constructor, while AndroidX makes
                // it through the fragment manager's FragmentFactory.
                fragment = destination.fragmentClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            fragment.arguments = entry.getArguments();
            fragments.put(entry.id, fragment);
        }
        manager.replace(containerId, fragment, entry.id, true);
        new UsageAction(this, fragment, entry, 1).invoke(fragment.getViewLifecycleOwner());
    }

    // The popped entry's fragment is destroyed once the shown one has taken its place.
    @Override
    public void pop(NavBackStackEntry popped, NavBackStackEntry shown) {
        Fragment fragment = fragments.remove(popped.id);
        show(shown);
        if (fragment != null) {
            manager.destroy(fragment);
        }
    }

    // Stand-in for AndroidX Navigation's FragmentNavigator.Destination: a screen shown as a fragment of its class.
    public static final class Destination extends GroupedNavDestination {
        public final Class<? extends Fragment> fragmentClass;

        public Destination(int id, Class<? extends Fragment> fragmentClass) {
            super(id);
            this.fragmentClass = fragmentClass;
        }
    }
}
