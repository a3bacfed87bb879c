// Stand-in for Hilt's view-with-fragment component builder marker: the generated components implement it.
package dagger.hilt.android.internal.builders;

public interface ViewWithFragmentComponentBuilder {
}
