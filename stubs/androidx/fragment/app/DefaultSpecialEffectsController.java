// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController: holds TransitionInfo.
package androidx.fragment.app;

public class DefaultSpecialEffectsController {

    // Stand-in for AndroidX Fragment's transition info: the transition effect of one operation.
    public static class TransitionInfo extends app.task.EffectInfo {
        public TransitionInfo(SpecialEffectsController.Operation operation) {
            super(operation);
        }
    }
}
