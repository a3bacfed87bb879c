// Stand-in for RecyclerView's ConcatAdapterController, filed by the build under this name: the wrapped adapters (e) of a concatenating adapter (a), in order.
package android.support.v4.media;

import android.util.SparseArray;
import android.util.SparseIntArray;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import k3.k_2;
import k3.r0_2;
import k3.y0_2;

public final class d_2 {
    public final k_2 a;
    // The lists the adapter is attached to.
    public final List<WeakReference> c = new ArrayList<>();
    public final List<r0_2> e = new ArrayList<>();
    // Each wrapped adapter's view types get numbers of their own here, so the owner of a type makes its holders.
    public final SparseArray<r0_2> typeOwners = new SparseArray<>();
    public final SparseIntArray localTypes = new SparseIntArray();
    private int nextType;

    public d_2(k_2 a) {
        this.a = a;
    }

    // addAdapter: false when the adapter is already there.
    public boolean a(int index, y0_2 adapter) {
        if (index < 0 || index > e.size()) {
            throw new IndexOutOfBoundsException("Index must be between 0 and " + e.size() + ". Given:" + index);
        }
        if (g(adapter) != -1) {
            return false;
        }
        e.add(index, new r0_2(adapter, this));
        a.a.b();
        c();
        return true;
    }

    // calculateAndUpdateStateRestorationPolicy: lists here restore no state, so there is no policy to update.
    public void c() {
    }

    // The global position of the wrapper's first item.
    public int d(r0_2 wrapper) {
        int offset = 0;
        for (r0_2 each : e) {
            if (each == wrapper) {
                break;
            }
            offset += each.e;
        }
        return offset;
    }

    // The index of the adapter's wrapper, -1 when it is not added.
    public int g(y0_2 adapter) {
        for (int i = 0; i < e.size(); i++) {
            if (e.get(i).c == adapter) {
                return i;
            }
        }
        return -1;
    }

    public r0_2 wrapperAt(int position) {
        for (r0_2 wrapper : e) {
            if (position < wrapper.e) {
                return wrapper;
            }
            position -= wrapper.e;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + position);
    }

    public int globalType(r0_2 wrapper, int localType) {
        int type = wrapper.a.global.get(localType, -1);
        if (type == -1) {
            type = nextType++;
            wrapper.a.global.put(localType, type);
            typeOwners.put(type, wrapper);
            localTypes.put(type, localType);
        }
        return type;
    }
}
