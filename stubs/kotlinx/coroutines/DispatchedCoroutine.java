// Stand-in for kotlinx.coroutines' DispatchedCoroutine: a block run on another dispatcher while its caller waits.
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DispatchedCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    /** 0 undecided, 1 the caller suspended, 2 the block finished before the caller looked. */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine.class, "decision");
    public volatile int decision;

    public DispatchedCoroutine(coroutines.Continuation caller, coroutines.CoroutineContext context) {
        super(caller, context);
    }

    @Override
    protected void afterResume(Object state) {
        // When the caller has not suspended yet, it reads the result itself.
        if (!DECISION_UPDATER.compareAndSet(this, 0, 2)) {
            super.afterResume(state);
        }
    }
}
