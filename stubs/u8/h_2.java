// Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes q through the dispatcher of q's context.
package u8;

import app.media.util.MediaUtilsKt;
import app.result.Result;

import coroutines.Continuation;

public final class h_2 extends p8.e0_2 implements z7.e_2 {
    public final z7.e_2 q;
    /** The thread elements of q's context, found once. */
    public final Object s;
    public final p8.s_2 dispatcher;
    private volatile Object state;

    public h_2(p8.s_2 dispatcher, z7.e_2 q) {
        this.dispatcher = dispatcher;
        this.q = q;
        this.s = a_2.c(q.h());
    }

    /** continuation as resumed through its context's dispatcher, or itself when it has none. */
    public static Continuation intercept(Continuation continuation) {
        if (!(continuation instanceof z7.e_2) || continuation instanceof h_2) {
            return continuation;
        }
        Object dispatcher = ((z7.e_2) continuation).h().L(z7.f_2.m);
        return dispatcher instanceof p8.s_2 ? new h_2((p8.s_2) dispatcher, (z7.e_2) continuation) : continuation;
    }

    @Override
    public z7.j_2 h() {
        return q.h();
    }

    @Override
    public void i(Object result) {
        Throwable failure = Result.exceptionOrNull(result);
        state = failure != null ? new p8.m_2(failure) : result;
        z7.j_2 context = q.h();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this);
        } else {
            MediaUtilsKt.resumeWith(this, this, true);
        }
    }

    @Override
    public Object l() {
        Object taken = state;
        state = null;
        return taken;
    }

    @Override
    public void run() {
        MediaUtilsKt.resumeWith(this, q, false);
    }
}
