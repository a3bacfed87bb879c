// Stand-in for Kotlin's KMutableCollection.
package markers;

public interface KMutableCollection extends KMappedMarker {
}
