// Stand-in for AndroidX Navigation's NavDestination under the names NavigationUI uses; f0_2 is the destination.
package androidx.navigation;

public class GroupedNavDestination extends NavDestination {
    // Companion marker that callers read before using a destination.
    public static final int COMPANION = 0;
    public final int id;
    // The same graph as n, under its own name; DestinationGroup sets both.
    public NavDestinationGroup parent;

    public GroupedNavDestination(int id) {
        super(id);
        this.id = id;
    }
}
