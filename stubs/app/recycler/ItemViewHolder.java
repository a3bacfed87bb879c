// Stand-in for RecyclerView's ViewHolder: an item view with the position and id it was bound to.
package app.recycler;

import android.view.View;

public abstract class ItemViewHolder {
    public final View itemView;
    public int position = -1;
    public long itemId = -1;

    public ItemViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
