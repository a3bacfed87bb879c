/*
 * Checks the value types' equals, hashCode and toString, and the three lazy holders.
 * SynchronizedLazy runs its initializer once even when threads race. SafeLazy lets racing threads
 * each compute a value but keeps the first one stored. UnsafeLazy simply computes on first access.
 * A shared counter numbers every initializer run, so each assertion can tell which run produced
 * the value it sees.
 */
package app.result;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Phaser;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;

public class ValuesTest {
    /**
     * This is the text every lazy's toString gives before a value exists.
     */
    static final String NOT_YET = "Lazy value not initialized yet.";

    @Test
    public void valuesCompareHashAndPrint() {
        assertEquals(new Pair(1, 2), new Pair(1, 2));
        // A null component makes two pairs unequal, and comparing it does not throw.
        assertNotEquals(new Pair(1, null), new Pair(1, 2));
        // The hash is 31 * 1 + 2 = 33, which combines the two components in order.
        assertEquals(33, new Pair(1, 2).hashCode());
        assertEquals("(1, 2)", new Pair(1, 2).toString());

        IllegalStateException boom = new IllegalStateException("boom");
        Result failed = new Result(new Failure(boom));
        assertEquals(failed, new Result(new Failure(boom)));
        // A Result that wraps a Failure is not equal to a Result that holds the bare exception, so
        // the wrapper is what marks a failure.
        assertNotEquals(failed, new Result(boom));
        assertEquals("Success(5)", new Result(5).toString());
        assertEquals("Failure(" + boom + ")", failed.toString());
    }

    @Test
    public void lazies() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        SynchronizedLazy once = new SynchronizedLazy(() -> {
            // The 50 ms pause keeps the first caller inside the initializer while the second one
            // arrives, so the second caller has to wait rather than compute.
            LockSupport.parkNanos(50_000_000L);
            return "v" + runs.incrementAndGet();
        });
        assertEquals(NOT_YET, once.toString());
        CountDownLatch go = new CountDownLatch(1);
        ExecutorService pool = Executors.newFixedThreadPool(3);
        // Both tasks block on the latch, so they call getValue at almost the same moment.
        Future<?> first = pool.submit(() -> { go.await(); return once.getValue(); });
        Future<?> second = pool.submit(() -> { go.await(); return once.getValue(); });
        go.countDown();
        assertEquals("v1", first.get());
        assertEquals("v1", second.get());
        assertEquals("v1", once.toString());

        // Both threads compute before either stores; the one that stores first wins.
        SafeLazy safe = new SafeLazy();
        assertEquals(NOT_YET, safe.toString());
        // Two parties are registered, so neither initializer run can finish until both have
        // started, which forces a real race.
        Phaser both = new Phaser(2);
        safe.initializer = () -> {
            both.arriveAndAwaitAdvance();
            return "s" + runs.incrementAndGet();
        };
        first = pool.submit(safe::getValue);
        // Two values were computed, s2 and s3, but both callers get back the same one.
        assertEquals(pool.submit(safe::getValue).get(), first.get());
        assertEquals(first.get(), safe.toString());
        pool.shutdown();

        UnsafeLazy unsafe = new UnsafeLazy();
        assertEquals(NOT_YET, unsafe.toString());
        unsafe.initializer = () -> "u" + runs.incrementAndGet();
        // The counter stands at 3 after one SynchronizedLazy run and two SafeLazy runs, so this
        // first UnsafeLazy run makes it 4.
        assertEquals("u4", unsafe.getValue());
        assertEquals("u4", unsafe.toString());
    }
}
