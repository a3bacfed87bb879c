// Stand-in for RecyclerView's ViewHolder under its short name: the holder itself is app.recycler.ItemViewHolder.
package k3;

import android.view.View;

import app.recycler.ItemViewHolder;

public abstract class y1_2 extends ItemViewHolder {
    public y1_2(View itemView) {
        super(itemView);
    }

    // Adapter position of the bound item, -1 when unbound.
    public final int c() {
        return position;
    }
}
