// Stand-in for kotlinx.coroutines' UndispatchedCoroutine: a block run in place with the thread state of its context.
package p8;

import coroutines.CoroutineContext;

public final class q1_2 extends u8.t_2 {
    /** The context and thread state to put back when this coroutine finishes. */
    private final ThreadLocal<Object[]> threadStateToRecover = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public q1_2(coroutines.Continuation caller, CoroutineContext context) {
        super(caller, context.get(r1_2.m) == null ? context.plus(r1_2.m) : context);
    }

    /** Keeps the thread state that resuming this frame replaced. */
    public void R(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        threadStateToRecover.set(new Object[]{context, oldValue});
    }

    /** Forgets the kept state; true when the caller still has to put it back itself. */
    public boolean Q() {
        boolean restoredHere = threadLocalIsSet && threadStateToRecover.get() == null;
        threadStateToRecover.remove();
        return !restoredHere;
    }

    @Override
    protected void afterResume(Object state) {
        if (threadLocalIsSet) {
            Object[] saved = threadStateToRecover.get();
            if (saved != null) {
                u8.a_2.b((CoroutineContext) saved[0], saved[1]);
            }
            threadStateToRecover.remove();
        }
        // Same dispatcher as the caller, so the caller is resumed in place.
        q.resumeWith(outcome(state));
    }
}
