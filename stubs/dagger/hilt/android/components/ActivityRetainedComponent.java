// Stand-in for Hilt's ActivityRetainedComponent marker: the generated components implement it.
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}
