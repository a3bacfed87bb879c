// Stand-in for Kotlin's KMappedMarker: a collection declared read-only.
package h8;

public interface a_2 {
}
