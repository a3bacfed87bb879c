// Stand-in for kotlinx.coroutines' ScopeCoroutine: a coroutine run for a suspended caller, which gets its outcome.
package u8;

import app.result.Failure;

import coroutines.Resumable;
import suspend.CoroutineStackFrame;

public class t_2 extends p8.d1_2 implements CoroutineStackFrame {
    /** The suspended caller. */
    public final Resumable q;

    public t_2(Resumable q, coroutines.CoroutineContext context) {
        super(context, true);
        this.q = q;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return q instanceof CoroutineStackFrame ? (CoroutineStackFrame) q : null;
    }

    /** The caller rethrows the failure itself, so the parent is not told. */
    @Override
    protected void onFailure(Throwable cause) {
    }

    @Override
    protected void afterResume(Object state) {
        h_2.intercept(q).resumeWith(outcome(state));
    }

    /** A state as the value a continuation is resumed with. */
    public static Object outcome(Object state) {
        return state instanceof p8.m_2 ? new Failure(((p8.m_2) state).a) : state;
    }
}
