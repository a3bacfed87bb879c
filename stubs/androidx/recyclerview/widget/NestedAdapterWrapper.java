// Stand-in for RecyclerView's NestedAdapterWrapper: one adapter inside a ConcatAdapter.
package androidx.recyclerview.widget;

import android.util.SparseIntArray;

/**
 * Keeps no stable id lookup, unlike the library's wrapper, which maps each adapter's ids into the
 * concatenated list.
 */
public final class NestedAdapterWrapper {
    public final ViewTypes mViewTypeLookup;
    public final RecyclerView.Adapter adapter;
    public int mCachedItemCount;
    public final NestedAdapterObserver mAdapterObserver;

    public NestedAdapterWrapper(RecyclerView.Adapter adapter, ConcatAdapterController controller) {
        this.adapter = adapter;
        mCachedItemCount = adapter.itemCount();
        mViewTypeLookup = new ViewTypes(controller);
        mAdapterObserver = new NestedAdapterObserver(this, controller);
        adapter.mObservable.registerObserver(mAdapterObserver);
    }

    // The adapter's view types by their numbers in the concatenating adapter.
    public static final class ViewTypes {
        public final SparseIntArray global = new SparseIntArray();
        private final ConcatAdapterController controller;

        ViewTypes(ConcatAdapterController controller) {
            this.controller = controller;
        }

        // Gives the numbers up.
        public void dispose() {
            for (int i = 0; i < global.size(); i++) {
                controller.typeOwners.remove(global.valueAt(i));
                controller.localTypes.delete(global.valueAt(i));
            }
            global.clear();
        }
    }
}
