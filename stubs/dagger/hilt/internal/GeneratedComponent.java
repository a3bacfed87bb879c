// Stand-in for Hilt's GeneratedComponent.
package dagger.hilt.internal;

public interface GeneratedComponent {
}
