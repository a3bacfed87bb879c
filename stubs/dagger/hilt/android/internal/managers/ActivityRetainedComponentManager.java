// Stand-in for Hilt's ActivityRetainedComponentManager: the outer type of its ActivityRetainedLifecycleEntryPoint.
package dagger.hilt.android.internal.managers;

public class ActivityRetainedComponentManager {

    // Stand-in for Hilt's lifecycle entry point marker: the generated components implement it.
    public interface ActivityRetainedLifecycleEntryPoint {
    }
}
