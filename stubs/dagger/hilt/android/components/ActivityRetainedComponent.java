// Stand-in for Hilt's ActivityRetainedComponent.
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {
}
