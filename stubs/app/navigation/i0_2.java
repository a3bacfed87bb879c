// Stand-in for AndroidX Navigation's NavGraph: a destination holding destinations, one of them its start.
package app.navigation;

import android.util.SparseArray;

public class i0_2 extends f0_2 {
    // Companion marker that callers read before using a graph.
    public static final int A = 0;
    public final SparseArray<f0_2> nodes = new SparseArray<>();
    public final int start;

    public i0_2(int id, int start) {
        super(id);
        this.start = start;
    }

    public void add(f0_2 node) {
        nodes.put(node.t, node);
        node.n = this;
    }

    // The node with this id in this graph, else (searchParents) in the graphs around it.
    public final f0_2 findNode(int id, boolean searchParents) {
        f0_2 node = nodes.get(id);
        return node == null && searchParents && n != null ? n.findNode(id, true) : node;
    }
}
