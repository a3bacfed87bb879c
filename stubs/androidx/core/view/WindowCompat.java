// Stand-in for AndroidX Core's WindowCompat: holds Api16Impl and Api30Impl.
package androidx.core.view;

import android.view.View;
import android.view.Window;

public final class WindowCompat {

    // Stand-in for AndroidX Core's WindowCompat before API 30: layout flags that let content draw behind the system bars.
    public static final class Api16Impl {
        private Api16Impl() {
        }

        public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            View decor = window.getDecorView();
            // AndroidX sets LAYOUT_FULLSCREEN with LAYOUT_HIDE_NAVIGATION; this stub sets
            // LAYOUT_STABLE instead.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            int visibility = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
        }
    }

    // Stand-in for AndroidX Core's WindowCompat from API 30: whether the decor fits the system windows.
    public static final class Api30Impl {
        private Api30Impl() {
        }

        public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
