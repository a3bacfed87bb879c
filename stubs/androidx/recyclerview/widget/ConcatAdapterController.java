// Stand-in for RecyclerView's ConcatAdapterController.
package androidx.recyclerview.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ConcatAdapterController {
    public final ConcatAdapter mConcatAdapter;
    // The lists the adapter is attached to.
    public final List<WeakReference> mAttachedRecyclerViews = new ArrayList<>();
    public final List<NestedAdapterWrapper> mWrappers = new ArrayList<>();
    // Each wrapped adapter's view types get numbers of their own here, so the owner of a type makes its holders.
    public final SparseArray<NestedAdapterWrapper> typeOwners = new SparseArray<>();
    public final SparseIntArray localTypes = new SparseIntArray();
    private int nextType;

    public ConcatAdapterController(ConcatAdapter concatAdapter) {
        this.mConcatAdapter = concatAdapter;
    }

    // False when the adapter is already there.
    public boolean addAdapter(int index, RecyclerView.Adapter adapter) {
        if (index < 0 || index > mWrappers.size()) {
            throw new IndexOutOfBoundsException("Index must be between 0 and " + mWrappers.size() + ". Given:" + index);
        }
        if (indexOfWrapper(adapter) != -1) {
            return false;
        }
        mWrappers.add(index, new NestedAdapterWrapper(adapter, this));
        // The whole list is reported as changed here, while AndroidX reports the added adapter's
        // items as inserted at their global position.
        mConcatAdapter.mObservable.notifyChanged();
        calculateAndUpdateStateRestorationPolicy();
        return true;
    }

    // Lists here restore no state, so there is no policy to update.
    public void calculateAndUpdateStateRestorationPolicy() {
    }

    // The global position of the wrapper's first item.
    public int countItemsBefore(NestedAdapterWrapper wrapper) {
        int offset = 0;
        for (NestedAdapterWrapper each : mWrappers) {
            if (each == wrapper) {
                break;
            }
            offset += each.mCachedItemCount;
        }
        return offset;
    }

    // The index of the adapter's wrapper, -1 when it is not added.
    public int indexOfWrapper(RecyclerView.Adapter adapter) {
        for (int i = 0; i < mWrappers.size(); i++) {
            if (mWrappers.get(i).adapter == adapter) {
                return i;
            }
        }
        return -1;
    }

    public NestedAdapterWrapper wrapperAt(int position) {
        for (NestedAdapterWrapper wrapper : mWrappers) {
            if (position < wrapper.mCachedItemCount) {
                return wrapper;
            }
            position -= wrapper.mCachedItemCount;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + position);
    }

    public int globalType(NestedAdapterWrapper wrapper, int localType) {
        int type = wrapper.mViewTypeLookup.global.get(localType, -1);
        if (type == -1) {
            type = nextType++;
            wrapper.mViewTypeLookup.global.put(localType, type);
            typeOwners.put(type, wrapper);
            localTypes.put(type, localType);
        }
        return type;
    }
}
