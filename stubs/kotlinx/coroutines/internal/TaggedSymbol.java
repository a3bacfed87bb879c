// Stand-in for kotlinx.coroutines' Symbol under its plain name; l6.g_2 is the same marker.
package kotlinx.coroutines.internal;

public final class TaggedSymbol extends Symbol {
    /** kind is the tag of the merged class this was built from; a marker needs only its name. */
    public TaggedSymbol(int kind, String symbol) {
        super(symbol);
    }
}
