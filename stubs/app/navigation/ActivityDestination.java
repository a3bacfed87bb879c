// Stand-in for AndroidX Navigation's ActivityNavigator.Destination: a destination shown as an activity, which takes the activity transitions.
package app.navigation;

public final class ActivityDestination extends Destination {
    public ActivityDestination(int id) {
        super(id);
    }
}
