// Stand-in for Hilt's ActivityComponent.
package dagger.hilt.android.components;

public interface ActivityComponent {
}
