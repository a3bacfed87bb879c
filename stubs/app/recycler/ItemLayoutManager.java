// Stand-in for RecyclerView's LayoutManager: places the RecyclerView's item views and answers visibility.
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemLayoutManager {
    public RecyclerView recyclerView;

    public int getItemCount() {
        return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    // Whether the child lies inside the padded bounds, wholly or in part.
    public boolean isViewVisible(View child, boolean completely) {
        Rect bounds = new Rect(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                recyclerView.getWidth() - recyclerView.getPaddingRight(), recyclerView.getHeight() - recyclerView.getPaddingBottom());
        Rect item = new Rect();
        RecyclerView.Q(child, item);
        return completely ? bounds.contains(item) : Rect.intersects(bounds, item);
    }

    public abstract void scrollToPosition(int position);

    public abstract void onLayoutChildren();
}
