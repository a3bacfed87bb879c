// Stand-in for Hilt's ViewComponentBuilder marker: the generated components implement it.
package dagger.hilt.android.internal.builders;

public interface ViewComponentBuilder {
}
