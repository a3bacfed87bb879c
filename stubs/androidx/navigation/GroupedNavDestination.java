// Stand-in for AndroidX Navigation's NavDestination: one whose parent is typed as its NavDestinationGroup.
package androidx.navigation;

public class GroupedNavDestination extends NavDestination {
    // Companion marker that callers read before using a destination.
    public static final int COMPANION = 0;
    public final int id;
    // The same graph as NavDestination.parent; NavDestinationGroup sets both.
    public NavDestinationGroup parent;

    public GroupedNavDestination(int id) {
        super(id);
        this.id = id;
    }
}
