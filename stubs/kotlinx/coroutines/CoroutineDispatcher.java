// Stand-in for kotlinx.coroutines' CoroutineDispatcher.
package kotlinx.coroutines;

import coroutines.CoroutineContext;

public abstract class CoroutineDispatcher extends CoroutineContext.Element {
    protected CoroutineDispatcher() {
        super(coroutines.ContinuationInterceptor.Key.INSTANCE);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);
}
