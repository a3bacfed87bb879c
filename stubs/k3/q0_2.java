// Stand-in for RecyclerView's NestedAdapterWrapper callback: passes a wrapped adapter's changes on at its global positions.
package k3;

import android.support.v4.media.d_2;

public final class q0_2 extends a1_2 {
    private final r0_2 wrapper;
    private final d_2 controller;

    public q0_2(r0_2 wrapper, d_2 controller) {
        this.wrapper = wrapper;
        this.controller = controller;
    }

    @Override
    public void a() {
        wrapper.e = wrapper.c.c();
        controller.a.a.b();
    }

    @Override
    public void c(int start, int count, Object payload) {
        controller.a.a.d(controller.d(wrapper) + start, count, payload);
    }
}
