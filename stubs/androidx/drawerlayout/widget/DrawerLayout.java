// Stand-in for AndroidX's DrawerLayout: keeps which edge drawers are open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashSet;

import q0.OpenableLayout;

public class DrawerLayout extends FrameLayout implements OpenableLayout {
    // Gravities of the open drawers.
    public final HashSet<Integer> openDrawers = new HashSet<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    // Closes the drawer at gravity.
    public void c(int gravity) {
        openDrawers.remove(gravity);
    }
}
