// Stand-in for kotlinx.coroutines' ScopeCoroutine: a coroutine run for a suspended caller, which gets its outcome.
package u8;

import app.result.Failure;

import coroutines.Continuation;

public class t_2 extends p8.d1_2 implements b8.d_2 {
    /** The suspended caller. */
    public final Continuation q;

    public t_2(Continuation q, z7.j_2 context) {
        super(context, true);
        this.q = q;
    }

    @Override
    public b8.d_2 f() {
        return q instanceof b8.d_2 ? (b8.d_2) q : null;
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
