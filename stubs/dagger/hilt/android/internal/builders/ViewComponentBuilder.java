// Stand-in for Hilt's ViewComponentBuilder: an empty marker.
package dagger.hilt.android.internal.builders;

public interface ViewComponentBuilder {
}
