// Stand-in for RecyclerView's ListAdapter under a plain name, with the named create and bind its subclasses write.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ItemViewHolder;

public abstract class ListAdapter extends k3.o0_2 {
    public ListAdapter(k3.s_2 callback) {
        super(callback);
    }

    public Object getItem(int position) {
        return t(position);
    }

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    @Override
    public final ItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }
}
