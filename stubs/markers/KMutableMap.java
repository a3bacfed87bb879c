// Stand-in for Kotlin's KMutableMap marker: a map declared mutable.
package markers;

public interface KMutableMap extends KMappedMarker {
}
