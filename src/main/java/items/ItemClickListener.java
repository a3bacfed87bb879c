/*
 * Removes its item from a copy of the fragment's paths and hands the copy to updatePaths. This
 * listener never changes the fragment's own list in place.
 */
package items;

import android.view.View;

import java.util.ArrayList;

import app.ui2.SettingsDialogFragment;
import app.ui2.StringListAdapter;

/**
 * Click on a path row (kind 9): removes that path from the dialog's unsaved list.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final StringListAdapter adapter;
    public final Object item;

    public ItemClickListener(StringListAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        SettingsDialogFragment fragment = adapter.fragment;
        ArrayList paths = new ArrayList(fragment.paths);
        // remove(Object) drops only the first equal entry, so a path listed twice loses one copy
        // per click.
        paths.remove(item);
        fragment.updatePaths(paths);
    }
}
