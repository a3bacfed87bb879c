// Stand-in for AndroidX Collection's IndexBasedArrayIterator: walks a collection by index.
package androidx.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Has no remove(), so removing throws, unlike AndroidX's, which removes the last element returned.
 */
public abstract class IndexBasedArrayIterator implements Iterator {
    public int size;
    public int index;

    public IndexBasedArrayIterator(int size) {
        this.size = size;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }
}
