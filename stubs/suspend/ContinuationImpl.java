// Stand-in for Kotlin's BaseContinuationImpl: runs a suspend body and hands its outcome up the chain of callers.
package suspend;

import app.result.Failure;
import app.result.Result;

import coroutines.Continuation;

public abstract class ContinuationImpl implements z7.e_2, b8.d_2 {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    /** Runs the body from its last suspension; returns its value or a8.a_2.COROUTINE_SUSPENDED. */
    public abstract Object invokeSuspend(Object result);

    /** The body that starts block on receiver and completes completion. */
    public static ContinuationImpl of(f8.p_2 block, Object receiver, z7.e_2 completion) {
        return new ContinuationImpl(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                Throwable failure = Result.exceptionOrNull(result);
                if (failure != null) {
                    throw ContinuationImpl.<RuntimeException>sneakyThrow(failure);
                }
                return block.l(receiver, completion);
            }
        };
    }

    @Override
    public z7.j_2 h() {
        return completion instanceof z7.e_2 ? ((z7.e_2) completion).h() : z7.k_2.m;
    }

    @Override
    public b8.d_2 f() {
        return completion instanceof b8.d_2 ? (b8.d_2) completion : null;
    }

    @Override
    public final void i(Object result) {
        // A loop rather than recursion, so a long chain of finished callers does not grow the stack.
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation caller = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == a8.a_2.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable thrown) {
                outcome = new Failure(thrown);
            }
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
