// Stand-in for AppCompat's menu builder: its items live in a platform Menu.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public final class PlatformMenuBuilder {
    // The platform's own menu holds the items.
    public final Menu menu;
    public Callback callback;

    public PlatformMenuBuilder(Context context) {
        menu = new PopupMenu(context, new View(context)).getMenu();
    }

    public boolean performItemAction(MenuItem item) {
        return callback != null && callback.onNavigationItemSelected(this, item);
    }

    // Stand-in for AppCompat's menu builder callback: told when an item of the menu is selected.
    public interface Callback {
        boolean onNavigationItemSelected(PlatformMenuBuilder menu, MenuItem item);

        void onDrawerStateChanged(PlatformMenuBuilder menu);
    }
}
