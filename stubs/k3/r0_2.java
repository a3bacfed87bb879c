// Stand-in for RecyclerView's NestedAdapterWrapper: one adapter (c) inside a concatenating adapter, its item count (e) and its observer (f).
package k3;

import android.support.v4.media.d_2;
import android.util.SparseIntArray;

public final class r0_2 {
    public final ViewTypes a;
    public final y0_2 c;
    public int e;
    public final q0_2 f;

    public r0_2(y0_2 adapter, d_2 controller) {
        c = adapter;
        e = adapter.c();
        a = new ViewTypes(controller);
        f = new q0_2(this, controller);
        adapter.a.registerObserver(f);
    }

    // The adapter's view types by their numbers in the concatenating adapter.
    public static final class ViewTypes {
        public final SparseIntArray global = new SparseIntArray();
        private final d_2 controller;

        ViewTypes(d_2 controller) {
            this.controller = controller;
        }

        // dispose: the numbers are given up.
        public void c() {
            for (int i = 0; i < global.size(); i++) {
                controller.typeOwners.remove(global.valueAt(i));
                controller.localTypes.delete(global.valueAt(i));
            }
            global.clear();
        }
    }
}
