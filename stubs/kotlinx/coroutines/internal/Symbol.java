// Stand-in for kotlinx.coroutines' Symbol: a named marker compared by identity.
package kotlinx.coroutines.internal;

public class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
