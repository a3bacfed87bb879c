// Stand-in for kotlinx.coroutines' Symbol: a named marker compared by identity.
package l6;

public class g_2 {
    public final String symbol;

    public g_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
