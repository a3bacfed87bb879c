// Stand-in for Kotlin's KMutableCollection marker: a collection declared mutable.
package markers;

public interface KMutableCollection extends KMappedMarker {
}
