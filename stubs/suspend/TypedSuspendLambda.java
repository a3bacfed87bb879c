// Stand-in for Kotlin's SuspendLambda over full Continuations: subclasses give create and the body.
package suspend;

import coroutines.Continuation;
import coroutines.Resumable;

public abstract class TypedSuspendLambda extends SuspendLambda {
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
