// Stand-in for RecyclerView's ConcatAdapter: shows the items of several adapters one after another.
package k3;

import android.support.v4.media.d_2;
import android.view.ViewGroup;

import app.recycler.ItemViewHolder;

public final class k_2 extends y0_2 {
    public final d_2 e = new d_2(this);

    public k_2(y0_2... adapters) {
        for (y0_2 adapter : adapters) {
            e.a(e.e.size(), adapter);
        }
    }

    @Override
    public int c() {
        int count = 0;
        for (r0_2 wrapper : e.e) {
            count += wrapper.e;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        r0_2 wrapper = e.wrapperAt(position);
        return e.globalType(wrapper, wrapper.c.getItemViewType(position - e.d(wrapper)));
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return e.typeOwners.get(viewType).c.createViewHolder(parent, e.localTypes.get(viewType));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        r0_2 wrapper = e.wrapperAt(position);
        wrapper.c.onBindViewHolder(holder, position - e.d(wrapper));
    }

    // notifyItemRangeRemoved: the observers here hear of it as a change of the whole list.
    public void i(int start, int count) {
        a.b();
    }
}
