// Stand-in for AppCompat's MenuBuilder: the framework's menu builder under AppCompat's names.
package i;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }

    public final void c(boolean closeAllMenus) {
        close(closeAllMenus);
    }

    public final void v() {
        startDispatchingItemsChanged();
    }

    public final void w() {
        stopDispatchingItemsChanged();
    }
}
