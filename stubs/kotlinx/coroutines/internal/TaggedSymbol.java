// Stand-in for kotlinx.coroutines' Symbol: one made with a tag it ignores.
package kotlinx.coroutines.internal;

public final class TaggedSymbol extends Symbol {
    /** kind tags the class; a marker needs only its name. */
    public TaggedSymbol(int kind, String symbol) {
        super(symbol);
    }
}
