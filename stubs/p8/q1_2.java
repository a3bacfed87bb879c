// Stand-in for kotlinx.coroutines' UndispatchedCoroutine: a block run in place with the thread state of its context.
package p8;

public final class q1_2 extends u8.t_2 {
    /** The context and thread state to put back when this coroutine finishes. */
    private final ThreadLocal<Object[]> threadStateToRecover = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public q1_2(z7.e_2 caller, z7.j_2 context) {
        super(caller, context.L(r1_2.m) == null ? context.W(r1_2.m) : context);
    }

    /** Keeps the thread state that resuming this frame replaced. */
    public void R(z7.j_2 context, Object oldValue) {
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
                u8.a_2.b((z7.j_2) saved[0], saved[1]);
            }
            threadStateToRecover.remove();
        }
        // Same dispatcher as the caller, so the caller is resumed in place.
        q.resumeWith(outcome(state));
    }
}
