// Stand-in for Guava's ImmutableSet: an unmodifiable set in insertion order.
package common.collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ImmutableSet extends AbstractSet {
    public final Set elements;

    public ImmutableSet(Set elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    // The first n of the given elements.
    public static ImmutableSet construct(int n, Object... elements) {
        // Null elements are kept here, while Guava's ImmutableSet throws a NullPointerException
        // for them.
        return new ImmutableSet(new LinkedHashSet(Arrays.asList(elements).subList(0, n)));
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
