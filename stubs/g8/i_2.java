// Stand-in for Kotlin's runtime Lambda: a function object of fixed arity, printed by the reflection factory.
package g8;

public abstract class i_2 extends app.media.util.FunctionBase implements app.media.util.FunctionWithArity {
    public i_2(int arity) {
        super(arity);
    }

    @Override
    public int e() {
        return arity;
    }
}
