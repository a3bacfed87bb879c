package app.cache;

/**
 * What a cache entry built by CacheFactory describes; the builder carries it beside its key.
 */
public interface CacheSpec {
}
