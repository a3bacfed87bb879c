/*
 * Base of a fragment operation's special effect, which ties its own lifetime to the operation's.
 */
package app.task;

import androidx.fragment.app.SpecialEffectsController;

/**
 * A special effect, such as a transition, that runs for one fragment operation.
 */
public abstract class EffectInfo {
    public final SpecialEffectsController.Operation operation;

    public EffectInfo(SpecialEffectsController.Operation operation) {
        this.operation = operation;
        // Registers at construction, so the operation waits for this effect from the start.
        operation.markStartedSpecialEffect(this);
    }

    /**
     * The operation completes once its last effect has completed.
     */
    public final void complete() {
        // Must be called once the effect ends, or the operation never completes.
        operation.completeSpecialEffect(this);
    }
}
