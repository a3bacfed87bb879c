// Stand-in for Hilt's ViewComponentManager: the outer type of its ViewComponentBuilderEntryPoint.
package dagger.hilt.android.internal.managers;

public class ViewComponentManager {

    // Stand-in for Hilt's view component entry point marker: the generated components implement it.
    public interface ViewComponentBuilderEntryPoint {
    }
}
