// Stand-in for AndroidX's ViewCompat: reads a view's elevation.
package compat;

import android.view.View;

public final class ViewCompatImpl {
    private ViewCompatImpl() {
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
