// Stand-in for AndroidX Core's WindowCompat before API 30: layout flags that let content draw behind the system bars.
package i0;

import android.view.View;
import android.view.Window;

public final class k1_2 {
    private k1_2() {
    }

    // setDecorFitsSystemWindows
    public static void a(Window window, boolean decorFitsSystemWindows) {
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }
}
