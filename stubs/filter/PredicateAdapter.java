// Stand-in for a Kotlin lambda adapted to java.util.function.Predicate: tests through a Transform returning Boolean.
package filter;

import java.util.function.Predicate;

import functions.Transform;

public final class PredicateAdapter implements Predicate {
    public final Transform transform;

    public PredicateAdapter(int kind, Transform transform) {
        this.transform = transform;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) transform.transform(value);
    }
}
