// Stand-in for kotlinx.coroutines' DispatchedCoroutine: a block run on another dispatcher while its caller waits.
package p8;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class d0_2 extends u8.t_2 {
    /** 0 undecided, 1 the caller suspended, 2 the block finished before the caller looked. */
    public static final AtomicIntegerFieldUpdater q = AtomicIntegerFieldUpdater.newUpdater(d0_2.class, "decision");
    public volatile int decision;

    public d0_2(coroutines.Continuation caller, coroutines.CoroutineContext context) {
        super(caller, context);
    }

    @Override
    protected void afterResume(Object state) {
        // When the caller has not suspended yet, it reads the result itself.
        if (!q.compareAndSet(this, 0, 2)) {
            super.afterResume(state);
        }
    }
}
