// Stand-in for Kotlin's Lambda: a function of fixed arity, printed by the reflection factory.
package app.media.util;

public abstract class Lambda extends FunctionBase implements FunctionWithArity {
    public Lambda(int arity) {
        super(arity);
    }

    @Override
    public int arity() {
        return arity;
    }
}
