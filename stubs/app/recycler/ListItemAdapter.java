// Stand-in for RecyclerView's ListAdapter: an adapter over a list held by its differ.
package app.recycler;

import java.util.List;

import k3.g_2;
import k3.s_2;
import k3.y0_2;

public abstract class ListItemAdapter extends y0_2 {
    public final g_2 d;

    public ListItemAdapter(s_2 callback) {
        d = new g_2(this, callback);
    }

    @Override
    public int c() {
        return d.f.size();
    }

    public Object t(int position) {
        return d.f.get(position);
    }

    public final void submitList(List list, Runnable commit) {
        u(list, commit);
    }

    // Subclasses override this one, so every submission passes through their override.
    public void u(List list, Runnable commit) {
        d.b(list, commit);
    }
}
