// Stand-in for Kotlin's SuspendLambda: a suspend lambda's body with its arity; create() binds a fresh copy to a completion.
package suspend;

import coroutines.Continuation;

public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Object value, Continuation completion);
}
