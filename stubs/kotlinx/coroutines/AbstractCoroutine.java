// Stand-in for kotlinx.coroutines' JobSupport and AbstractCoroutine in one: a job whose state moves once from active to a value or a failure.
package kotlinx.coroutines;

import app.result.Result;
import coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.internal.Symbol;

public class AbstractCoroutine extends CoroutineContext.Element implements Job, coroutines.Continuation, CoroutineScope {
    private static final Symbol NEW = new Symbol("NEW");
    private static final Symbol ACTIVE = new Symbol("ACTIVE");

    /** The job of the context this one was started in; it hears of this job's failure. */
    public final AbstractCoroutine parent;
    public final CoroutineContext context;
    private volatile Object state;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(ElementKey.JOB);
        parent = parentContext.get(ElementKey.JOB) instanceof AbstractCoroutine job ? job : null;
        state = active ? ACTIVE : NEW;
        context = parentContext.plus(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void resumeWithResult(Object result) {
        Throwable failure = Result.exceptionOrNull(result);
        Object state = failure != null ? new CompletedExceptionally(failure) : result;
        if (complete(state)) {
            afterResume(state);
        }
    }

    /** Starts block with receiver: start 2 is lazy and waits; any other start dispatches it now. */
    public final void start(int start, Object receiver, functions.Function2 block) {
        if (start != 2) {
            app.result.LazyKt.startCoroutineCancellable(block, receiver, this);
        }
    }

    @Override
    public final boolean isActive() {
        return state == ACTIVE;
    }

    /** The final value, a CompletedExceptionally for a failure, or a marker while still running. */
    public final Object getState() {
        return state;
    }

    public final CancellationException getCancellationException() {
        Object current = state;
        if (current == NEW || current == ACTIVE) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        if (!(current instanceof CompletedExceptionally)) {
            return new CancellationException("Job has completed normally");
        }
        Throwable cause = ((CompletedExceptionally) current).cause;
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException("Job was cancelled");
        exception.initCause(cause);
        return exception;
    }

    /** Moves to the final state once; false if it already was final. */
    public final boolean complete(Object update) {
        // Completion does not wait for child jobs here, while in kotlinx.coroutines a job stays
        // completing until its children finish.
        synchronized (this) {
            if (state != NEW && state != ACTIVE) {
                return false;
            }
            state = update;
        }
        if (update instanceof CompletedExceptionally) {
            onFailure(((CompletedExceptionally) update).cause);
        }
        return true;
    }

    /** A child failed with e: true when this job takes care of it. A cancellation is no error. */
    public boolean canHandle(Throwable e) {
        return e instanceof CancellationException;
    }

    /** Fails this job with e; false if it had already finished. */
    public boolean cancelWith(Throwable e) {
        CompletedExceptionally failure = new CompletedExceptionally(e);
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
            // The answer is dropped and the parent stays as it is; in kotlinx.coroutines a child's
            // failure other than a cancellation cancels its parent.
            parent.canHandle(cause);
        }
    }
}
