// Stand-in for a library's object cache: least recently used entries go once it holds maxSize.
package cache;

import android.util.LruCache;

public final class ObjectCache extends LruCache<Object, Object> {
    public ObjectCache(int maxSize) {
        super(maxSize);
    }
}
