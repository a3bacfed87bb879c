// Stand-in for RecyclerView's ListAdapter: one with the typed create and bind its subclasses write.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class TypedListAdapter extends ListAdapter {
    public TypedListAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    /**
     * Public here, unlike the library's ListAdapter, whose getItem is protected.
     */
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public abstract AdapterPositionViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(AdapterPositionViewHolder holder, int position);

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((AdapterPositionViewHolder) holder, position);
    }
}
