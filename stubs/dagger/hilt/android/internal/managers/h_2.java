// Stand-in for Hilt's ActivityComponent marker: the generated components implement it.
package dagger.hilt.android.internal.managers;

public interface h_2 {
}
