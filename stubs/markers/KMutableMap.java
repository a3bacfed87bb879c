// Stand-in for Kotlin's KMutableMap.
package markers;

public interface KMutableMap extends KMappedMarker {
}
