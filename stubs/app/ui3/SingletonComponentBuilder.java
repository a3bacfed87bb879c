// Stand-in for one builder in two roles: Hilt's component builder (modules) and a cache entry builder (key, spec, shared cache).
package app.ui3;

import app.cache.CacheSpec;

import cache.CacheKey;
import cache.ObjectCache;

public final class SingletonComponentBuilder {
    public Object contextModule;
    public Object primaryModule;
    public Object secondaryModule;
    public final CacheKey key;
    public final CacheSpec spec;
    public final ObjectCache cache;

    public SingletonComponentBuilder() {
        this(null, null, null);
    }

    public SingletonComponentBuilder(CacheKey key, CacheSpec spec, ObjectCache cache) {
        this.key = key;
        this.spec = spec;
        this.cache = cache;
    }
}
