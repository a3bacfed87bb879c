// Stand-in for Hilt's ActivityRetainedComponentManager lifecycle entry point marker: the generated components implement it.
package dagger.hilt.android.internal.managers;

public interface f_2 {
}
