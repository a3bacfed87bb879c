// Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes a continuation through its context's dispatcher.
package kotlinx.coroutines.internal;

import app.media.util.MediaUtilsKt;
import app.result.Result;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.Resumable;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchedContinuation extends kotlinx.coroutines.DispatchedTask implements Continuation {
    public final Continuation continuation;
    /** The thread elements of continuation's context, found once. */
    public final Object countOrElement;
    public final CoroutineDispatcher dispatcher;
    private volatile Object state;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.countOrElement = ThreadContextKt.threadContextElements(continuation.getContext());
    }

    /** continuation as resumed through its context's dispatcher, or itself when it has none. */
    public static Resumable intercept(Resumable continuation) {
        if (!(continuation instanceof Continuation) || continuation instanceof DispatchedContinuation) {
            return continuation;
        }
        // A new wrapper on every call, unlike Kotlin's intercepted(), which caches it per
        // continuation; only a CoroutineDispatcher interceptor is applied here.
        return ((Continuation) continuation).getContext().get(coroutines.ContinuationInterceptor.Key.INSTANCE) instanceof CoroutineDispatcher dispatcher
                ? new DispatchedContinuation(dispatcher, (Continuation) continuation) : continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWithResult(Object result) {
        Throwable failure = Result.exceptionOrNull(result);
        state = failure != null ? new kotlinx.coroutines.CompletedExceptionally(failure) : result;
        CoroutineContext context = continuation.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this);
        } else {
            MediaUtilsKt.resumeWith(this, this, true);
        }
    }

    @Override
    public Object takeState() {
        Object taken = state;
        state = null;
        return taken;
    }

    @Override
    public void run() {
        MediaUtilsKt.resumeWith(this, continuation, false);
    }
}
