// Stand-in for RecyclerView's ListAdapter: an adapter over a list held by its differ.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class ListAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer mDiffer;

    public ListAdapter(DiffUtil.ItemCallback callback) {
        mDiffer = new AsyncListDiffer(this, callback);
    }

    @Override
    public int itemCount() {
        return mDiffer.mReadOnlyList.size();
    }

    public Object getItemAt(int position) {
        return mDiffer.mReadOnlyList.get(position);
    }

    /**
     * Final here, unlike the library's ListAdapter, whose submitList subclasses may override
     * directly.
     */
    public final void submitList(List list, Runnable commit) {
        onSubmitList(list, commit);
    }

    // Subclasses override this one, so every submission passes through their override.
    public void onSubmitList(List list, Runnable commit) {
        mDiffer.submitList(list, commit);
    }
}
