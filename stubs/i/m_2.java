// Stand-in for AppCompat's MenuBuilder.Callback: told when an item of the menu is selected.
package i;

import android.view.MenuItem;

public interface m_2 {
    boolean C(o_2 menu, MenuItem item);
}
