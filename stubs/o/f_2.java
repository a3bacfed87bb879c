// Stand-in for AndroidX Collection's ArraySet: a set kept in an array, in insertion order.
package o;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public final class f_2 extends AbstractSet {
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
        return new a_2(this);
    }

    @Override
    public int size() {
        return items.size();
    }
}
