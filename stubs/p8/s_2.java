// Stand-in for kotlinx.coroutines' CoroutineDispatcher: the context element (key z7.f_2.m) that runs resumed coroutines.
package p8;

import coroutines.CoroutineContext;

public abstract class s_2 extends CoroutineContext.Element {
    protected s_2() {
        super(coroutines.ContinuationInterceptor.Key.INSTANCE);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);
}
