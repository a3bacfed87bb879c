// Stand-in for a builder the build merged under one name: Hilt's component builder (modules) and a cache entry builder (key, spec, shared cache).
package z8;

import app.cache.CacheSpec;

import h0.CacheKey;
import h4.ObjectCache;

public final class InjectorBuilder {
    public Object contextModule;
    public Object primaryModule;
    public Object secondaryModule;
    public final CacheKey key;
    public final CacheSpec spec;
    public final ObjectCache cache;

    public InjectorBuilder() {
        this(null, null, null);
    }

    public InjectorBuilder(CacheKey key, CacheSpec spec, ObjectCache cache) {
        this.key = key;
        this.spec = spec;
        this.cache = cache;
    }
}
