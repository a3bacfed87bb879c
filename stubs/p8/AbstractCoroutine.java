// Stand-in for kotlinx.coroutines' AbstractCoroutine: a job that is also the continuation its body completes.
package p8;

import app.result.Result;

public abstract class AbstractCoroutine extends d1_2 implements z7.e_2, v_2 {
    /** The parent's context with this job in it. */
    public final z7.j_2 o;

    public AbstractCoroutine(z7.j_2 parentContext, boolean active) {
        super(parentContext, active);
        o = parentContext.W(this);
    }

    @Override
    public final z7.j_2 h() {
        return o;
    }

    @Override
    public final z7.j_2 x() {
        return o;
    }

    @Override
    public final void i(Object result) {
        Throwable failure = Result.exceptionOrNull(result);
        Object state = failure != null ? new m_2(failure) : result;
        if (complete(state)) {
            afterResume(state);
        }
    }

    /** Starts block with receiver: start 2 is lazy and waits; any other start dispatches it now. */
    public final void O(int start, Object receiver, f8.p_2 block) {
        if (start != 2) {
            com.bumptech.glide.d_2.W0(block, receiver, this);
        }
    }
}
