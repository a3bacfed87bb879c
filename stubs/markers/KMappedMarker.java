// Stand-in for Kotlin's KMappedMarker: a collection declared read-only.
package markers;

public interface KMappedMarker {
}
