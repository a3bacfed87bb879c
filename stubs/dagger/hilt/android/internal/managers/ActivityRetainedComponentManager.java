// Stand-in for Hilt's ActivityRetainedComponentManager: only its nested entry point.
package dagger.hilt.android.internal.managers;

public class ActivityRetainedComponentManager {

    // Stand-in for Hilt's ActivityRetainedLifecycleEntryPoint: an empty marker.
    public interface ActivityRetainedLifecycleEntryPoint {
    }
}
