// Stand-in for AndroidX Navigation's NavController: made over its graph, with the typed getters NavigationUI uses.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

public final class GraphNavController extends NavController {
    public final Context context;

    public GraphNavController(Context context, NavDestinationGroup graph) {
        super(context);
        this.context = context;
        setGraph(graph);
    }

    // NavHostFragment's controller: fragment destinations show in the container through the fragment manager, and a
    // saved state (null for none) brings its back stack back.
    public GraphNavController(Context context, NavDestinationGroup graph, androidx.fragment.app.FragmentManager manager, int containerId, Bundle savedState) {
        super(context);
        this.context = context;
        navigator = new androidx.navigation.fragment.FragmentNavigator(new NavigatorState(this), manager, containerId);
        restoreState(savedState);
        setGraph(graph);
    }

    public GroupedNavDestination getCurrentDestination() {
        return (GroupedNavDestination) getCurrentNavDestination();
    }

    public NavDestinationGroup getGraph() {
        return (NavDestinationGroup) getNavGraph();
    }
}
