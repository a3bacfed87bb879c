// Stand-in for AndroidX Core's WindowCompat from API 30: whether the decor fits the system windows.
package i0;

import android.view.Window;

public final class l1_2 {
    private l1_2() {
    }

    // setDecorFitsSystemWindows
    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
