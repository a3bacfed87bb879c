// Stand-in for AppCompat's ActionMode.Callback: the screen's hooks for an action mode's life and clicks.
package h;

import android.view.Menu;
import android.view.MenuItem;

public interface b_2 {
    // onActionItemClicked
    boolean a(c_2 mode, MenuItem item);

    // onPrepareActionMode
    boolean b(c_2 mode, Menu menu);

    // onDestroyActionMode
    void c(c_2 mode);

    // onCreateActionMode
    boolean d(c_2 mode, Menu menu);
}
