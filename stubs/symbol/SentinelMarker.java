// Stand-in for kotlinx.coroutines' Symbol under its plain name; l6.g_2 is the same marker.
package symbol;

public final class SentinelMarker extends l6.g_2 {
    /** kind is the tag of the merged class this was built from; a marker needs only its name. */
    public SentinelMarker(int kind, String symbol) {
        super(symbol);
    }
}
