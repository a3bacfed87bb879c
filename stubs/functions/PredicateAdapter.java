// Stand-in for a Kotlin lambda adapted to java.util.function.Predicate: tests through a Function1 returning Boolean.
package functions;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final Function1 transform;

    public PredicateAdapter(int kind, Function1 transform) {
        this.transform = transform;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) transform.invoke(value);
    }
}
