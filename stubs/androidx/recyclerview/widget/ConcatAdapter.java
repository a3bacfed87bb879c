// Stand-in for RecyclerView's ConcatAdapter: shows the items of several adapters one after another.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public final class ConcatAdapter extends RecyclerView.Adapter {
    public final ConcatAdapterController mController = new ConcatAdapterController(this);

    public ConcatAdapter(RecyclerView.Adapter... adapters) {
        for (RecyclerView.Adapter adapter : adapters) {
            mController.addAdapter(mController.mWrappers.size(), adapter);
        }
    }

    @Override
    public int itemCount() {
        int count = 0;
        for (NestedAdapterWrapper wrapper : mController.mWrappers) {
            count += wrapper.mCachedItemCount;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        NestedAdapterWrapper wrapper = mController.wrapperAt(position);
        return mController.globalType(wrapper, wrapper.adapter.getItemViewType(position - mController.countItemsBefore(wrapper)));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return mController.typeOwners.get(viewType).adapter.createViewHolder(parent, mController.localTypes.get(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NestedAdapterWrapper wrapper = mController.wrapperAt(position);
        wrapper.adapter.onBindViewHolder(holder, position - mController.countItemsBefore(wrapper));
    }

    // Observers here hear of it as a change of the whole list.
    public void notifyItemRangeRemoved(int start, int count) {
        // RecyclerView's adapter would instead send onItemRangeRemoved with start and count, so
        // observers could update just those rows.
        mObservable.notifyChanged();
    }
}
