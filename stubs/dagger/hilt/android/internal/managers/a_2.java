// Stand-in for Hilt's ActivityRetainedComponentManager entry point marker: the generated components implement it.
package dagger.hilt.android.internal.managers;

public interface a_2 {
}
