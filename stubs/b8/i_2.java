// Stand-in for Kotlin's SuspendLambda under its short names: a(value, completion) is create, o(result) the body.
package b8;

import coroutines.Continuation;

public abstract class i_2 extends suspend.SuspendLambda {
    public i_2(int arity, z7.e_2 completion) {
        super(arity, completion);
    }

    public abstract z7.e_2 a(Object value, z7.e_2 completion);

    public abstract Object o(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(value, (z7.e_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
