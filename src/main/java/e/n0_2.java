package e;

import app.task.DispatchRunnable;

/**
 * DispatchRunnable under the name UsageAction uses.
 */
public final class n0_2 extends DispatchRunnable {

    public n0_2(Object target, int kind, Object payload) {
        super(target, kind, payload);
    }
}
