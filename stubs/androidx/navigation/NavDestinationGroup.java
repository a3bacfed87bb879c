// Stand-in for AndroidX Navigation's NavGraph under the names NavigationUI uses; i0_2 is the graph.
package androidx.navigation;

public final class NavDestinationGroup extends NavGraph {
    // Companion marker that callers read before using a graph.
    public static final int COMPANION = 0;

    public NavDestinationGroup(int id, int start, NavDestination... nodes) {
        super(id, start);
        for (NavDestination node : nodes) {
            add(node);
        }
    }

    @Override
    public void add(NavDestination node) {
        super.add(node);
        if (node instanceof GroupedNavDestination) {
            ((GroupedNavDestination) node).parent = this;
        }
    }
}
