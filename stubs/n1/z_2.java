// Stand-in for AndroidX Navigation's companion helpers: a graph's start destination and making back stack entries.
package n1;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.x_2;

import app.navigation.f0_2;
import app.navigation.i0_2;
import app.navigation.l_2;
import app.navigation.w0_2;

public class z_2 {
    // findStartDestination: the start destination, followed into nested graphs.
    public static f0_2 k(i0_2 graph) {
        f0_2 node = graph;
        while (node instanceof i0_2) {
            node = ((i0_2) node).findNode(((i0_2) node).start, false);
        }
        return node;
    }

    // NavBackStackEntry.create; the context, host state and view model stores are not kept here.
    public static l_2 g(Context context, f0_2 destination, Bundle args, x_2 hostState, w0_2 viewModels) {
        return new l_2(destination, args);
    }
}
