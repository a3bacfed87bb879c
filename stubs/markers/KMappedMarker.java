// Stand-in for Kotlin's KMappedMarker.
package markers;

public interface KMappedMarker {
}
