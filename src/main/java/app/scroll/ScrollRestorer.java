/*
 * Restores a list's scroll position after a list submission has been committed, then runs an
 * optional follow-up.
 */
package app.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewUtils;

/**
 * Commit callback of a list submission: puts the remembered position back at the top offset that
 * ViewUtils.tmpRect recorded, then runs the caller's runnable.
 */
public final class ScrollRestorer implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final RecyclerView recyclerView;
    public final Runnable runnable;

    public ScrollRestorer(LinearLayoutManager layoutManager, int position, RecyclerView recyclerView, Runnable runnable) {
        this.layoutManager = layoutManager;
        this.position = position;
        this.recyclerView = recyclerView;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // The offset counts from the padded top, as tmpRect holds the item's top in the list.
        layoutManager.scrollToPositionWithOffset(position, ViewUtils.tmpRect.top - recyclerView.getPaddingTop());
        // The follow-up is optional and runs only after the scroll has been set.
        if (runnable != null) {
            runnable.run();
        }
    }
}
