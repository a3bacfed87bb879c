// Stand-in for AndroidX Navigation's NavGraph under the names NavigationUI uses; i0_2 is the graph.
package app.navigation;

public final class DestinationGroup extends i0_2 {
    // Companion marker that callers read before using a graph.
    public static final int COMPANION = 0;

    public DestinationGroup(int id, int start, f0_2... nodes) {
        super(id, start);
        for (f0_2 node : nodes) {
            add(node);
        }
    }

    @Override
    public void add(f0_2 node) {
        super.add(node);
        if (node instanceof Destination) {
            ((Destination) node).parent = this;
        }
    }
}
