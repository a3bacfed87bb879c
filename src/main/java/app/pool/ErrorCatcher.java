package app.pool;

import internal.ExceptionHandlerBase;

import coroutines.Resumable;
import coroutines.CoroutineContext;

public final class ErrorCatcher extends ExceptionHandlerBase {
    /**
     * Reports the throwable as handled exactly when cancelWith accepts it.
     */
    @Override
    public boolean canHandle(Throwable e) {
        return cancelWith(e);
    }

    public ErrorCatcher(Resumable owner, CoroutineContext handler) {
        super(owner, handler);
    }
}
