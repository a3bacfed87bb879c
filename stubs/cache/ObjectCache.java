// Stand-in for a library's object cache: a plain LruCache.
package cache;

import android.util.LruCache;

public final class ObjectCache extends LruCache<Object, Object> {
    public ObjectCache(int maxSize) {
        super(maxSize);
    }
}
