// Stand-in for AndroidX Fragment's SpecialEffectsController: holds Operation.
package androidx.fragment.app;

import java.util.LinkedHashSet;

public abstract class SpecialEffectsController {

    public static class Operation {
        public final LinkedHashSet<Object> effects = new LinkedHashSet<>();
        public boolean completed;

        public final void markStartedSpecialEffect(Object effect) {
            effects.add(effect);
        }

        public final void completeSpecialEffect(Object effect) {
            if (effects.remove(effect) && effects.isEmpty()) {
                // Only a flag; the real one runs completion listeners.
                completed = true;
            }
        }
    }
}
