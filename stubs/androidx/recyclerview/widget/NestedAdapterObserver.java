// Stand-in for RecyclerView's NestedAdapterWrapper callback: passes a wrapped adapter's changes on at its global positions.
package androidx.recyclerview.widget;

/**
 * Passes on only whole and range changes; the library's wrapper also forwards inserts, removals
 * and moves.
 */
public final class NestedAdapterObserver extends RecyclerView.AdapterDataObserver {
    private final NestedAdapterWrapper wrapper;
    private final ConcatAdapterController controller;

    public NestedAdapterObserver(NestedAdapterWrapper wrapper, ConcatAdapterController controller) {
        this.wrapper = wrapper;
        this.controller = controller;
    }

    @Override
    public void onChanged() {
        wrapper.mCachedItemCount = wrapper.adapter.itemCount();
        controller.mConcatAdapter.mObservable.notifyChanged();
    }

    @Override
    public void onItemRangeChanged(int start, int count, Object payload) {
        controller.mConcatAdapter.mObservable.notifyItemRangeChanged(controller.countItemsBefore(wrapper) + start, count, payload);
    }
}
