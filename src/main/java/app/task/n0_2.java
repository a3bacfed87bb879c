package app.task;

/**
 * DispatchRunnable under the name ConfirmDialogFragment uses.
 */
public final class n0_2 extends DispatchRunnable {

    public n0_2(Object target, int kind, Object payload) {
        super(target, kind, payload);
    }
}
