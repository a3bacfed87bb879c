/*
 * Creates SingletonComponentBuilder instances. Each one gets a fresh CacheKey built from the given
 * id, and all of them share one static ObjectCache.
 */
package app.cache;

import cache.CacheKey;

import cache.ObjectCache;

import app.ui3.SingletonComponentBuilder;

public abstract class CacheFactory {
   public static final ObjectCache OBJECT_CACHE = new ObjectCache(24);

   public static SingletonComponentBuilder create(int keyId, CacheSpec spec) {
      return new SingletonComponentBuilder(new CacheKey(keyId), spec, OBJECT_CACHE);
   }
}
