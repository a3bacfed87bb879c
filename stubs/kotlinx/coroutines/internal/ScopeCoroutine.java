// Stand-in for kotlinx.coroutines' ScopeCoroutine: a coroutine run for a suspended caller, which gets its outcome.
package kotlinx.coroutines.internal;

import app.result.Failure;

import coroutines.Resumable;
import kotlinx.coroutines.CompletedExceptionally;
import suspend.CoroutineStackFrame;

public class ScopeCoroutine extends kotlinx.coroutines.AbstractCoroutine implements CoroutineStackFrame {
    /** The suspended caller. */
    public final Resumable uCont;

    public ScopeCoroutine(Resumable uCont, coroutines.CoroutineContext context) {
        super(context, true);
        this.uCont = uCont;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return uCont instanceof CoroutineStackFrame ? (CoroutineStackFrame) uCont : null;
    }

    /** The caller rethrows the failure itself, so the parent is not told. */
    @Override
    protected void onFailure(Throwable cause) {
    }

    @Override
    protected void afterResume(Object state) {
        DispatchedContinuation.intercept(uCont).resumeWith(outcome(state));
    }

    /** A state as the value a continuation is resumed with. */
    public static Object outcome(Object state) {
        // No stack-trace recovery on the cause, which kotlinx.coroutines adds through
        // recoverResult.
        return state instanceof CompletedExceptionally ? new Failure(((CompletedExceptionally) state).cause) : state;
    }
}
