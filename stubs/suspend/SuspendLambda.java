// Stand-in for Kotlin's SuspendLambda: create() binds a fresh copy to a completion.
package suspend;

import coroutines.Resumable;

public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Resumable create(Object value, Resumable completion);
}
