// Stand-in for AndroidX Navigation's ActivityNavigator.Destination: a destination shown as an activity, which takes the activity transitions.
package app.navigation;

import android.content.Intent;

public final class ActivityDestination extends Destination {
    // The activity it starts.
    public Intent intent;

    public ActivityDestination(int id) {
        super(id);
    }
}
