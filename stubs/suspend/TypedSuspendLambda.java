// Stand-in for Kotlin's SuspendLambda under its short names: a(value, completion) is create, o(result) the body.
package suspend;

import coroutines.Continuation;
import coroutines.Resumable;

public abstract class TypedSuspendLambda extends suspend.SuspendLambda {
    public TypedSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspendBody(Object result);

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return create(value, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return invokeSuspendBody(result);
    }
}
