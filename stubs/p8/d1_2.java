// Stand-in for kotlinx.coroutines' JobSupport and AbstractCoroutine: a job, also the continuation its body completes, whose state moves once from active to a value or a failure.
package p8;

import app.result.Result;
import coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

public class d1_2 extends CoroutineContext.Element implements u0_2, coroutines.Continuation, v_2 {
    private static final l6.g_2 NEW = new l6.g_2("NEW");
    private static final l6.g_2 ACTIVE = new l6.g_2("ACTIVE");

    /** The job of the context this one was started in; it hears of this job's failure. */
    public final d1_2 parent;
    /** The parent's context with this job in it. */
    public final CoroutineContext o;
    private volatile Object state;

    public d1_2(CoroutineContext parentContext, boolean active) {
        super(t_2.n);
        Object job = parentContext.get(t_2.n);
        parent = job instanceof d1_2 ? (d1_2) job : null;
        state = active ? ACTIVE : NEW;
        o = parentContext.plus(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return o;
    }

    @Override
    public final CoroutineContext x() {
        return o;
    }

    @Override
    public final void resumeWithResult(Object result) {
        Throwable failure = Result.exceptionOrNull(result);
        Object state = failure != null ? new m_2(failure) : result;
        if (complete(state)) {
            afterResume(state);
        }
    }

    /** Starts block with receiver: start 2 is lazy and waits; any other start dispatches it now. */
    public final void O(int start, Object receiver, functions.Function2 block) {
        if (start != 2) {
            app.result.LazyKt.startCoroutineCancellable(block, receiver, this);
        }
    }

    @Override
    public final boolean a() {
        return state == ACTIVE;
    }

    /** The final value, an m_2 for a failure, or a marker while still running. */
    public final Object w() {
        return state;
    }

    public final CancellationException s() {
        Object current = state;
        if (current == NEW || current == ACTIVE) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        if (!(current instanceof m_2)) {
            return new CancellationException("Job has completed normally");
        }
        Throwable cause = ((m_2) current).a;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException("Job was cancelled");
        exception.initCause(cause);
        return exception;
    }

    /** Moves to the final state once; false if it already was final. */
    public final boolean complete(Object update) {
        synchronized (this) {
            if (state != NEW && state != ACTIVE) {
                return false;
            }
            state = update;
        }
        if (update instanceof m_2) {
            onFailure(((m_2) update).a);
        }
        return true;
    }

    /** A child failed with e: true when this job takes care of it. A cancellation is no error. */
    public boolean canHandle(Throwable e) {
        return e instanceof CancellationException;
    }

    /** Fails this job with e; false if it had already finished. */
    public boolean cancelWith(Throwable e) {
        m_2 failure = new m_2(e);
        if (!complete(failure)) {
            return false;
        }
        afterResume(failure);
        return true;
    }

    /** Called with the final state once this job finished by resuming or cancelling. */
    protected void afterResume(Object state) {
    }

    protected void onFailure(Throwable cause) {
        if (parent != null) {
            parent.canHandle(cause);
        }
    }
}
