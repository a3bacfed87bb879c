// Stand-in for AndroidX Core's SoftwareKeyboardControllerCompat: the view whose window owns the keyboard.
package app.task;

import android.view.View;

public final class q0_2 {
    public final View view;

    public q0_2(View view) {
        this.view = view;
    }
}
