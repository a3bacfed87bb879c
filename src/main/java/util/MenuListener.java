/*
 * Builds a row's context menu, headed with the row's string, with one copy item that puts that
 * string on the clipboard as plain text. The string is fixed at construction, so each listener
 * describes one row.
 */
package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ContextMenu;
import android.view.View;

import app.ui2.StringListAdapter;

/**
 * Context menu of a path row (kind 2): titled with the path, with one item that copies it.
 */
public final class MenuListener implements View.OnCreateContextMenuListener {
    public final String item;

    public MenuListener(StringListAdapter adapter, String item, int kind) {
        this.item = item;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
        menu.setHeaderTitle(item);
        menu.add(android.R.string.copy).setOnMenuItemClickListener(menuItem -> {
            ((ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(null, item));
            // Returning true marks the click as handled.
            return true;
        });
    }
}
