// Stand-in for Kotlin's EmptySet: the one immutable empty set.
package app.collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class NoElements extends AbstractSet {
    public static final NoElements INSTANCE = new NoElements();

    private NoElements() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
