package app.cache;

import h0.CacheKey;

import h4.ObjectCache;

import z8.InjectorBuilder;

/**
 * Every builder returned by create shares the single OBJECT_CACHE, so cached objects are shared
 * across all keys.
 */
public abstract class CacheFactory {
   public static final ObjectCache OBJECT_CACHE = new ObjectCache(24);

   public static InjectorBuilder create(int keyId, CacheSpec spec) {
      return new InjectorBuilder(new CacheKey(keyId), spec, OBJECT_CACHE);
   }
}
