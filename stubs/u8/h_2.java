// Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes q through the dispatcher of q's context.
package u8;

import app.media.util.MediaUtilsKt;
import app.result.Result;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.Resumable;

public final class h_2 extends p8.e0_2 implements Continuation {
    public final Continuation q;
    /** The thread elements of q's context, found once. */
    public final Object s;
    public final p8.s_2 dispatcher;
    private volatile Object state;

    public h_2(p8.s_2 dispatcher, Continuation q) {
        this.dispatcher = dispatcher;
        this.q = q;
        this.s = a_2.c(q.getContext());
    }

    /** continuation as resumed through its context's dispatcher, or itself when it has none. */
    public static Resumable intercept(Resumable continuation) {
        if (!(continuation instanceof Continuation) || continuation instanceof h_2) {
            return continuation;
        }
        Object dispatcher = ((Continuation) continuation).getContext().get(coroutines.ContinuationInterceptor.Key.INSTANCE);
        return dispatcher instanceof p8.s_2 ? new h_2((p8.s_2) dispatcher, (Continuation) continuation) : continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return q.getContext();
    }

    @Override
    public void resumeWithResult(Object result) {
        Throwable failure = Result.exceptionOrNull(result);
        state = failure != null ? new p8.m_2(failure) : result;
        CoroutineContext context = q.getContext();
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
