// Stand-in for AndroidX Navigation's NavController under the names NavigationUI uses; w_2 does the work.
package app.navigation;

import android.content.Context;
import android.os.Bundle;

public final class NavigationController extends w_2 {
    public final Context context;

    public NavigationController(Context context, DestinationGroup graph) {
        super(context);
        this.context = context;
        i(graph);
    }

    // NavHostFragment's controller: fragment destinations show in the container through the fragment manager, and a
    // saved state (null for none) brings its back stack back.
    public NavigationController(Context context, DestinationGroup graph, androidx.fragment.app.FragmentManager manager, int containerId, Bundle savedState) {
        super(context);
        this.context = context;
        navigator = new e3.n_2(new o_2(this), manager, containerId);
        restoreState(savedState);
        i(graph);
    }

    public Destination getCurrentDestination() {
        return (Destination) h();
    }

    public DestinationGroup getGraph() {
        return (DestinationGroup) j();
    }
}
