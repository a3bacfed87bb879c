// Stand-in for AndroidX Navigation's NavGraph: a destination holding destinations, one of them its start.
package androidx.navigation;

import android.util.SparseArray;

public class NavGraph extends NavDestination {
    public final SparseArray<NavDestination> nodes = new SparseArray<>();
    public final int start;

    public NavGraph(int id, int start) {
        super(id);
        this.start = start;
    }

    /**
     * Nothing is checked here, while AndroidX rejects a node whose id equals the graph's or that
     * already has another parent.
     */
    public void add(NavDestination node) {
        nodes.put(node.id, node);
        node.parent = this;
    }

    // The node with this id in this graph, else (searchParents) in the graphs around it.
    public final NavDestination findNode(int id, boolean searchParents) {
        NavDestination node = nodes.get(id);
        return node == null && searchParents && parent != null ? parent.findNode(id, true) : node;
    }

    // The start destination, followed into nested graphs.
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination node = graph;
        while (node instanceof NavGraph g) {
            node = g.findNode(g.start, false);
        }
        return node;
    }
}
