// Stand-in for AndroidX Core's WindowInsetsControllerCompat for API 30 and up: the window's own insets controller.
package i0;

import android.view.Window;
import android.view.WindowInsetsController;

import app.task.q0_2;

public final class k2_2 extends b6.f_2 {
    public final WindowInsetsController controller;
    public final q0_2 keyboard;
    public Window p;

    public k2_2(WindowInsetsController controller, q0_2 keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }

    @Override
    public void h0() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void j0(int types) {
        controller.hide(types);
    }

    @Override
    public void X(int types) {
        controller.show(types);
    }
}
