// Stand-in for Hilt's ActivityComponent marker: the generated components implement it.
package dagger.hilt.android.components;

public interface ActivityComponent {
}
