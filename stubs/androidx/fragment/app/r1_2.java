// Stand-in for AndroidX Fragment's special-effects operation: it completes once every effect started on it has completed.
package androidx.fragment.app;

import java.util.LinkedHashSet;

public class r1_2 {
    public final LinkedHashSet<Object> effects = new LinkedHashSet<>();
    public boolean completed;

    public final void a(Object effect) {
        effects.add(effect);
    }

    public final void b(Object effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            completed = true;
        }
    }
}
