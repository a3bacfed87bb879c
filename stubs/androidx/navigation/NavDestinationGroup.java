// Stand-in for AndroidX Navigation's NavGraph: built from its destinations, whose group it sets.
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
        if (node instanceof GroupedNavDestination grouped) {
            grouped.parent = this;
        }
    }
}
