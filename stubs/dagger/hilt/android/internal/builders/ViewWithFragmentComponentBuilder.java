// Stand-in for Hilt's ViewWithFragmentComponentBuilder: an empty marker.
package dagger.hilt.android.internal.builders;

public interface ViewWithFragmentComponentBuilder {
}
