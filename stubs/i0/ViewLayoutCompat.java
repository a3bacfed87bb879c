// Stand-in for AndroidX's ViewCompat: layout direction, relative padding and insets listeners on the platform view.
package i0;

import android.view.View;

public class ViewLayoutCompat {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.storeInsets(v, new WindowInsetsWrapper(insets)).insets);
    }
}
