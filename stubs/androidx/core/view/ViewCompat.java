// Stand-in for AndroidX's ViewCompat.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener clears the platform one; unlike ViewCompat, no view tag records the
        // listener.
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.storeInsets(v, new WindowInsetsCompat(insets)).insets);
    }

    // Stand-in for AndroidX's ViewCompat.Api21Impl: reads a view's elevation.
    public static final class Api21Impl {
        private Api21Impl() {
        }

        public static float getElevation(View view) {
            return view.getElevation();
        }
    }
}
