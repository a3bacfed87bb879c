// Stand-in for a library's cache key: the int id of a cached entry.
package cache;

public final class CacheKey {
    public final int id;

    public CacheKey(int id) {
        this.id = id;
    }
}
