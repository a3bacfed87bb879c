// Stand-in for AndroidX Navigation's ActivityNavigator: only the outer type of its Destination.
package androidx.navigation;

import android.content.Intent;

public class ActivityNavigator {

    // Stand-in for AndroidX Navigation's ActivityNavigator.Destination: started as an activity, with the activity transitions.
    public static final class Destination extends GroupedNavDestination {
        // The activity it starts.
        public Intent intent;

        public Destination(int id) {
            super(id);
        }
    }
}
