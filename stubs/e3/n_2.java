// Stand-in for AndroidX Navigation's FragmentNavigator: shows an entry's fragment in the container through the fragment manager, keeps the fragments of the entries on the back stack, destroys a popped entry's, its pending operations and the observer it puts on an entry's fragment view.
package e3;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.m_2;

import java.util.ArrayList;
import java.util.HashMap;

import app.navigation.FragmentDestination;
import app.navigation.UsageAction;
import app.navigation.l_2;
import app.navigation.o_2;
import app.navigation.z0_2;

public final class n_2 extends z0_2 {
    // Pending operations: pairs of a fragment tag (its entry's id) and whether it pops. Operations here complete at once.
    public final ArrayList g = new ArrayList();
    // Once an entry's fragment view is destroyed, its pending operations are over.
    public final f8.l_2 i = entry -> (m_2) source -> g.removeIf(op -> ((l_2) entry).id.equals(((v7.d_2) op).m));
    public final FragmentManager manager;
    public final int containerId;
    // The fragment of each entry, by the entry's id, so a popped-to entry shows the same fragment again.
    public final HashMap<String, b0_2> fragments = new HashMap<>();

    public n_2(o_2 state, FragmentManager manager, int containerId) {
        super(state);
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public void show(l_2 entry) {
        if (!(entry.n instanceof FragmentDestination)) {
            return;
        }
        b0_2 fragment = fragments.get(entry.id);
        if (fragment == null) {
            try {
                fragment = ((FragmentDestination) entry.n).fragmentClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            fragment.arguments = entry.c();
            fragments.put(entry.id, fragment);
        }
        manager.replace(containerId, fragment, entry.id, true);
        new UsageAction(this, fragment, entry, 1).b(fragment.v());
    }

    // The popped entry's fragment is destroyed once the shown one has taken its place.
    @Override
    public void pop(l_2 popped, l_2 shown) {
        b0_2 fragment = fragments.remove(popped.id);
        show(shown);
        if (fragment != null) {
            manager.destroy(fragment);
        }
    }
}
