package app.task;

import androidx.fragment.app.r1_2;

/**
 * A special effect, such as a transition, that runs for one fragment operation.
 */
public abstract class EffectInfo {
    public final r1_2 operation;

    public EffectInfo(r1_2 operation) {
        this.operation = operation;
        operation.a(this);
    }

    /**
     * The operation completes once its last effect has completed.
     */
    public final void complete() {
        operation.b(this);
    }
}
