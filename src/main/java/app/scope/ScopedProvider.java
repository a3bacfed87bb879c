/*
 * Caches the result of a wrapped Provider. The first get calls it once under a lock, stores the
 * result and drops the wrapped provider, and later calls return the stored value without locking.
 */
package app.scope;

import javax.inject.Provider;

/**
 * This [Provider] caches the value supplied by the wrapped provider for later reuse.
 */
public final class ScopedProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public static Provider wrap(Provider provider) {
        // An already scoped provider is returned as is, so values are never cached twice.
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.cachedValue = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    public volatile Provider provider;
    public volatile Object cachedValue;

    @Override
    public final Object get() {
        Object value = cachedValue;
        // The volatile read skips the lock once a value is stored. The second read inside the lock
        // keeps two racing threads from both calling the provider.
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = cachedValue;
                if (value == UNINITIALIZED) {
                    value = provider.get();
                    Object current = cachedValue;
                    // If provider.get reentered this method and stored a value, a different result
                    // here reveals a cycle; an identical result is accepted.
                    if (current != UNINITIALIZED && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    cachedValue = value;
                    provider = null;
                }
            }
        }
        return value;
    }
}
