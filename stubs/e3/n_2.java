// Stand-in for AndroidX Navigation's FragmentNavigator: its pending operations and the observer it puts on an entry's fragment view.
package e3;

import androidx.lifecycle.m_2;

import java.util.ArrayList;

import app.navigation.l_2;

public final class n_2 {
    // Pending operations: pairs of a fragment tag (its entry's id) and whether it pops.
    public final ArrayList g = new ArrayList();
    // Once an entry's fragment view is destroyed, its pending operations are over.
    public final f8.l_2 i = entry -> (m_2) source -> g.removeIf(op -> ((l_2) entry).id.equals(((v7.d_2) op).m));
}
