// Stand-in for AndroidX Collection's IndexBasedArrayIterator: walks a collection by index.
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class i_2 implements Iterator {
    public int size;
    public int index;

    public i_2(int size) {
        this.size = size;
    }

    public abstract Object a(int index);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return a(index++);
    }
}
