// Stand-in for Kotlin's Lambda.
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
