// Stand-in for Guava's ImmutableSet: an unmodifiable set in insertion order.
package m6;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class s0_2 extends AbstractSet {
    public final Set elements;

    public s0_2(Set elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    // construct: the first n of the given elements
    public static s0_2 h(int n, Object... elements) {
        return new s0_2(new LinkedHashSet(Arrays.asList(elements).subList(0, n)));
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
