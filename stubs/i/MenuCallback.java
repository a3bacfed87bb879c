// Stand-in for AppCompat's menu builder callback: told when an item of the menu is selected.
package i;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onDrawerStateChanged(MenuModel menu);
}
