// Stand-in for Kotlin's Function0 as lazy factories take it: makes a value on each call.
package app.functions;

public interface ValueFactory extends f8.Initializer {
    Object createValue();

    // Lazy values run their initializer through invoke().
    @Override
    default Object invoke() {
        return createValue();
    }
}
