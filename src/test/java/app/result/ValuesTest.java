package app.result;

import static org.junit.Assert.*;

import app.media.util.ObjectHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Phaser;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;

public class ValuesTest {
    static final String NOT_YET = "Lazy value not initialized yet.";

    @Test
    public void valuesCompareHashAndPrint() {
        assertEquals(new Pair(1, 2), new Pair(1, 2));
        assertNotEquals(new Pair(1, null), new Pair(1, 2));
        assertEquals(33, new Pair(1, 2).hashCode());
        assertEquals("(1, 2)", new Pair(1, 2).toString());

        IllegalStateException boom = new IllegalStateException("boom");
        Result failed = new Result(new Failure(boom));
        assertEquals(failed, new Result(new Failure(boom)));
        assertNotEquals(failed, new Result(boom));
        assertSame(boom, Result.exceptionOrNull(failed.value));
        assertNull(Result.exceptionOrNull(5));
        assertEquals("Success(5)", new Result(5).toString());
        assertEquals("Failure(" + boom + ")", failed.toString());
        assertEquals("null", new ObjectHolder().toString());
    }

    @Test
    public void synchronizedLazyRunsOnceUnderRace() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        SynchronizedLazy lazy = new SynchronizedLazy(() -> {
            runs.incrementAndGet();
            LockSupport.parkNanos(50_000_000L);
            return "v";
        });
        assertEquals(NOT_YET, lazy.toString());
        CountDownLatch go = new CountDownLatch(1);
        ExecutorService pool = Executors.newFixedThreadPool(4);
        Future<?>[] results = new Future<?>[4];
        for (int i = 0; i < 4; i++) {
            results[i] = pool.submit(() -> { go.await(); return lazy.getValue(); });
        }
        go.countDown();
        for (Future<?> result : results) {
            assertEquals("v", result.get());
        }
        pool.shutdown();
        assertEquals(1, runs.get());
        assertEquals("v", lazy.toString());
    }

    @Test
    public void safeLazyKeepsTheWinnerAndUnsafeLazyComputesOnFirstUse() throws Exception {
        SafeLazy safe = new SafeLazy();
        assertEquals(NOT_YET, safe.toString());
        AtomicInteger runs = new AtomicInteger();
        Phaser both = new Phaser(2);
        safe.initializer = () -> {
            both.arriveAndAwaitAdvance(); // both threads compute before either stores
            return "value" + runs.incrementAndGet();
        };
        ExecutorService pool = Executors.newFixedThreadPool(2);
        Future<?> first = pool.submit(safe::getValue);
        assertEquals(pool.submit(safe::getValue).get(), first.get());
        assertEquals(first.get(), safe.getValue());
        pool.shutdown();

        UnsafeLazy unsafe = new UnsafeLazy();
        assertEquals(NOT_YET, unsafe.toString());
        unsafe.initializer = () -> "u" + runs.incrementAndGet();
        assertEquals("u3", unsafe.getValue());
        assertEquals("u3", unsafe.toString());
    }
}
