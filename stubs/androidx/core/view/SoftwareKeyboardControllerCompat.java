// Stand-in for AndroidX Core's SoftwareKeyboardControllerCompat: the view whose window owns the keyboard.
package androidx.core.view;

import android.view.View;

public final class SoftwareKeyboardControllerCompat {
    public final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }
}
