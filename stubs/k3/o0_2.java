// Stand-in for RecyclerView's ListAdapter under its short name: the list adapter itself is app.recycler.ListItemAdapter.
package k3;

import app.recycler.ListItemAdapter;

public abstract class o0_2 extends ListItemAdapter {
    public o0_2(s_2 callback) {
        super(callback);
    }
}
