// Stand-in for Hilt's GeneratedComponent marker: the generated components implement it.
package dagger.hilt.internal;

public interface GeneratedComponent {
}
