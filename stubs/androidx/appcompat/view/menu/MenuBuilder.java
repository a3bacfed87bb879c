// Stand-in for AppCompat's MenuBuilder: the framework's menu builder under AppCompat's names.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    public final void closeCompat(boolean closeAllMenus) {
        close(closeAllMenus);
    }

    public final void startDispatchingItemsChangedCompat() {
        startDispatchingItemsChanged();
    }

    public final void stopDispatchingItemsChangedCompat() {
        stopDispatchingItemsChanged();
    }

    // Stand-in for AppCompat's MenuBuilder.Callback: told when an item of the menu is selected.
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
    }
}
