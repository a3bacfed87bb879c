// Stand-in for AndroidX Collection's ArraySet: a set kept in an array, in insertion order.
package androidx.collection;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Iterates in insertion order; AndroidX's ArraySet keeps items sorted by hash code, so its order
 * differs.
 */
public final class ArraySet extends AbstractSet {
    public final ArrayList items = new ArrayList();

    @Override
    public boolean add(Object item) {
        if (items.contains(item)) {
            return false;
        }
        return items.add(item);
    }

    @Override
    public boolean remove(Object item) {
        return items.remove(item);
    }

    @Override
    public Iterator iterator() {
        return new ElementIterator(this);
    }

    @Override
    public int size() {
        return items.size();
    }

    // Stand-in for AndroidX Collection's ArraySet iterator.
    public static final class ElementIterator extends IndexBasedArrayIterator {
        public final ArraySet set;

        public ElementIterator(ArraySet set) {
            super(set.size());
            this.set = set;
        }

        @Override
        public Object elementAt(int index) {
            return set.items.get(index);
        }
    }
}
