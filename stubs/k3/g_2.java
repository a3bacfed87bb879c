// Stand-in for RecyclerView's list differ: holds the current list, tells the adapter what changed, then commits.
package k3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class g_2 {
    public final y0_2 adapter;
    public final s_2 callback;
    // The current list, read only.
    public List f = Collections.emptyList();

    public g_2(y0_2 adapter, s_2 callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    // Runs synchronously; commit runs once the new list is in place.
    public final void b(List list, Runnable commit) {
        List old = f;
        if (list != old) {
            f = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
            if (old.size() != f.size()) {
                adapter.a.b();
            } else {
                for (int i = 0; i < f.size(); i++) {
                    Object o = old.get(i), n = f.get(i);
                    if (!callback.areItemsTheSame(o, n) || !callback.areContentsTheSame(o, n)) {
                        adapter.a.d(i, 1, null);
                    }
                }
            }
        }
        if (commit != null) {
            commit.run();
        }
    }
}
