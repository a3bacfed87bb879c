/*
 * Checks that ScopedProvider caches the first result, null included, that it does not wrap itself
 * twice, and that a recursive get returning a different value fails.
 */
package app.scope;

import static org.junit.Assert.*;

import javax.inject.Provider;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ScopedProviderTest {

    @Test
    public void computesOnceAndReportsARecursiveCallReturningAnotherValue() {
        AtomicInteger calls = new AtomicInteger();
        Provider scoped = ScopedProvider.wrap(() -> calls.incrementAndGet() == 1 ? null : "later");
        assertSame(scoped, ScopedProvider.wrap(scoped));
        // The first call returns null; the second get returns that cached null without calling the
        // delegate again.
        assertNull(scoped.get());
        assertNull(scoped.get());
        assertEquals(1, calls.get());

        Provider[] self = new Provider[1];
        // calls is at 1 here: the outer call makes it 2 and recurses, the inner call makes it 3
        // and returns "inner", and the outer call then returns "outer:inner", which does not
        // match.
        self[0] = ScopedProvider.wrap(() -> calls.incrementAndGet() == 2 ? "outer:" + self[0].get() : "inner");
        assertEquals("Scoped provider was invoked recursively returning different results: inner & outer:inner."
                + " This is likely due to a circular dependency.", assertThrows(IllegalStateException.class, self[0]::get).getMessage());
    }
}
