// Stand-in for AndroidX Navigation's NavController under the names NavigationUI uses; w_2 does the work.
package app.navigation;

import android.content.Context;

public final class NavigationController extends w_2 {
    public final Context context;

    public NavigationController(Context context, DestinationGroup graph) {
        super(context);
        this.context = context;
        i(graph);
    }

    public Destination getCurrentDestination() {
        return (Destination) h();
    }

    public DestinationGroup getGraph() {
        return (DestinationGroup) j();
    }
}
