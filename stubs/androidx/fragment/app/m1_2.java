// Stand-in for AndroidX Fragment's FragmentViewLifecycleOwner: the lifecycle (q) of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;

public final class m1_2 implements e0_2 {
    public g0_2 q;

    // initialize: the lifecycle exists from the first call.
    public void d() {
        if (q == null) {
            q = new g0_2(this);
        }
    }
}
