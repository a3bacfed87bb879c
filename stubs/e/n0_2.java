// Stand-in for the build's runnable under this name: it is app.task.DispatchRunnable, target, kind and payload alike.
package e;

import app.task.DispatchRunnable;

public final class n0_2 extends DispatchRunnable {
    public n0_2(Object target, int kind, Object payload) {
        super(target, kind, payload);
    }
}
