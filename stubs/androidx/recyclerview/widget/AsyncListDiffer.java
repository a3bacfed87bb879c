// Stand-in for RecyclerView's AsyncListDiffer: synchronous; compares items position by position.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AsyncListDiffer {
    public final RecyclerView.Adapter adapter;
    public final DiffUtil.ItemCallback callback;
    // The current list, read only.
    public List mReadOnlyList = Collections.emptyList();

    public AsyncListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    // Runs synchronously; commit runs once the new list is in place.
    public final void submitList(List list, Runnable commit) {
        List old = mReadOnlyList;
        if (list != old) {
            mReadOnlyList = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
            if (old.size() != mReadOnlyList.size()) {
                // Any size change rebinds the whole list here, while AndroidX reports the exact
                // inserts, removals and moves that DiffUtil finds off the main thread.
                adapter.mObservable.notifyChanged();
            } else {
                for (int i = 0; i < mReadOnlyList.size(); i++) {
                    Object o = old.get(i), n = mReadOnlyList.get(i);
                    if (!callback.areItemsTheSame(o, n) || !callback.areContentsTheSame(o, n)) {
                        adapter.mObservable.notifyItemRangeChanged(i, 1, null);
                    }
                }
            }
        }
        if (commit != null) {
            commit.run();
        }
    }
}
