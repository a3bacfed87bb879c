// Stand-in for kotlinx.coroutines' UndispatchedCoroutine: a block run in place with the thread state of its context.
package kotlinx.coroutines;

import coroutines.CoroutineContext;

public final class UndispatchedCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    /** The context and thread state to put back when this coroutine finishes. */
    private final ThreadLocal<Object[]> threadStateToRecover = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public UndispatchedCoroutine(coroutines.Continuation caller, CoroutineContext context) {
        super(caller, context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context);
    }

    /** Keeps the thread state that resuming this frame replaced. */
    public void saveThreadContext(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        threadStateToRecover.set(new Object[]{context, oldValue});
    }

    /** Forgets the kept state; true when the caller still has to put it back itself. */
    public boolean clearThreadContext() {
        boolean restoredHere = threadLocalIsSet && threadStateToRecover.get() == null;
        threadStateToRecover.remove();
        return !restoredHere;
    }

    @Override
    protected void afterResume(Object state) {
        // Only the saved thread state is put back; kotlinx.coroutines also resumes the caller
        // inside the caller's own thread context, which this stub does not.
        if (threadLocalIsSet) {
            Object[] saved = threadStateToRecover.get();
            if (saved != null) {
                kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext((CoroutineContext) saved[0], saved[1]);
            }
            threadStateToRecover.remove();
        }
        // Same dispatcher as the caller, so the caller is resumed in place.
        uCont.resumeWith(outcome(state));
    }
}
