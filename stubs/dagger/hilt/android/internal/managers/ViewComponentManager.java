// Stand-in for Hilt's ViewComponentManager: only its nested entry point.
package dagger.hilt.android.internal.managers;

public class ViewComponentManager {

    // Stand-in for Hilt's ViewComponentBuilderEntryPoint: an empty marker.
    public interface ViewComponentBuilderEntryPoint {
    }
}
