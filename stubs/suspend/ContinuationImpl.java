// Stand-in for Kotlin's BaseContinuationImpl: runs a suspend body and hands its outcome up the chain of callers.
package suspend;

import app.result.Failure;
import app.result.Result;

import coroutines.Continuation;
import coroutines.Resumable;

public abstract class ContinuationImpl implements Continuation, CoroutineStackFrame {
    public final Resumable completion;

    public ContinuationImpl(Resumable completion) {
        this.completion = completion;
    }

    /** Runs the body from its last suspension; returns its value or COROUTINE_SUSPENDED. */
    public abstract Object invokeSuspend(Object result);

    /** The body that starts block on receiver and completes completion. */
    public static ContinuationImpl of(functions.Function2 block, Object receiver, Continuation completion) {
        return new ContinuationImpl(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                Throwable failure = Result.exceptionOrNull(result);
                if (failure != null) {
                    throw ContinuationImpl.<RuntimeException>sneakyThrow(failure);
                }
                return block.invoke(receiver, completion);
            }
        };
    }

    @Override
    public coroutines.CoroutineContext getContext() {
        return completion instanceof Continuation ? ((Continuation) completion).getContext() : coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public final void resumeWithResult(Object result) {
        // A loop rather than recursion, so a long chain of finished callers does not grow the stack.
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Resumable caller = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == coroutines.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable thrown) {
                outcome = new Failure(thrown);
            }
            // Kotlin also releases a finished frame's cached intercepted continuation before
            // moving up; nothing is cached or released here.
            if (!(caller instanceof ContinuationImpl)) {
                caller.resumeWith(outcome);
                return;
            }
            current = (ContinuationImpl) caller;
            param = outcome;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
