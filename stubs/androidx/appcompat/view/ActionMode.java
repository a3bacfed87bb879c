// Stand-in for AppCompat's ActionMode.
package androidx.appcompat.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * AppCompat's tag and title-hint accessors are left out; only the abstract methods remain.
 */
public abstract class ActionMode {
    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    // Stand-in for AppCompat's ActionMode.Callback: the screen's hooks for an action mode's life and clicks.
    public interface Callback {
        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        void onDestroyActionMode(ActionMode mode);

        boolean onCreateActionMode(ActionMode mode, Menu menu);
    }
}
