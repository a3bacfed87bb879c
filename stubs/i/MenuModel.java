// Stand-in for AppCompat's menu builder: holds the items of a menu and hands a performed item to its callback.
package i;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public final class MenuModel {
    // The platform's own menu holds the items.
    public final Menu menu;
    public MenuCallback callback;

    public MenuModel(Context context) {
        menu = new PopupMenu(context, new View(context)).getMenu();
    }

    public boolean performItemAction(MenuItem item) {
        return callback != null && callback.onNavigationItemSelected(this, item);
    }
}
