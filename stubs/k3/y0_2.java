// Stand-in for RecyclerView's Adapter: item count, ids, view types, holders and change notifications.
package k3;

import android.view.ViewGroup;

import app.recycler.ItemViewHolder;

public abstract class y0_2 {
    // Observers (the RecyclerView, a concatenating adapter) learn of changes through this.
    public final z0_2 a = new z0_2();

    public abstract int c();

    public final int getItemCount() {
        return c();
    }

    // Stable id of the item; -1 means none.
    public long d(int position) {
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract ItemViewHolder createViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);
}
