// Stand-in for a library's cache key: an int id, equal when the ids are.
package h0;

public final class CacheKey {
    public final int id;

    public CacheKey(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && ((CacheKey) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
