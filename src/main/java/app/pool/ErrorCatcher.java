/*
 * A scope coroutine whose canHandle answers by trying to cancel itself with the throwable,
 * returning whatever cancelWith reports.
 */
package app.pool;

import kotlinx.coroutines.internal.ScopeCoroutine;

import coroutines.Resumable;
import coroutines.CoroutineContext;

public final class ErrorCatcher extends ScopeCoroutine {
    @Override
    public boolean canHandle(Throwable e) {
        return cancelWith(e);
    }

    public ErrorCatcher(Resumable owner, CoroutineContext handler) {
        super(owner, handler);
    }
}
