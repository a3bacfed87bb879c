// Stand-in for AndroidX Core's WindowInsetsControllerCompat before API 30: system-UI visibility flags on the decor view.
package i0;

import android.view.View;
import android.view.Window;

import app.task.q0_2;

public final class j2_2 extends b6.f_2 {
    public final Window window;
    public final q0_2 keyboard;

    public j2_2(Window window, q0_2 keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    @Override
    public void h0() {
        setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
    }

    @Override
    public void j0(int types) {
        setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
    }

    @Override
    public void X(int types) {
        setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, false);
    }

    private void setFlags(int flags, boolean on) {
        View decor = window.getDecorView();
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? visibility | flags : visibility & ~flags);
    }
}
