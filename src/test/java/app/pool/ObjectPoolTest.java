package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import coroutines.Continuation;

public class ObjectPoolTest {
    static final class Slot extends PoolItem {
        boolean taken;
        Continuation[] waiters = PoolSentinels.EMPTY_ENTRIES;

        @Override
        public boolean tryAcquire(ObjectPool owner) {
            return !taken && (taken = true);
        }

        @Override
        public Continuation[] detach(ObjectPool owner) {
            taken = false;
            return waiters;
        }
    }

    static final class Pool extends ObjectPool {
        @Override
        public PoolItem[] createItems() {
            return new PoolItem[2];
        }

        @Override
        public PoolItem createItem() {
            return new Slot();
        }
    }

    @Test
    public void acquireGoesRoundRobinCreatesLazilyAndDoublesWhenFull() {
        Pool pool = new Pool();
        PoolItem first = pool.acquire();
        assertSame(first, pool.items[0]);
        assertNull(pool.items[1]);
        PoolItem second = pool.acquire();
        assertNotSame(first, second);
        assertEquals(0, pool.cursor);

        PoolItem third = pool.acquire();
        assertEquals(4, pool.items.length);
        assertSame(third, pool.items[2]);
        assertEquals(3, pool.inUse);

        // A freed slot is found again once the scan wraps past the taken ones.
        pool.release(first);
        assertEquals(3, pool.cursor);
        PoolItem fourth = pool.acquire();
        assertSame(pool.items[3], fourth);
        assertSame(first, pool.acquire());
        assertEquals(1, pool.cursor);
        assertEquals(4, pool.items.length);
    }

    @Test
    public void releaseRestartsAtZeroWhenEmptyAndResumesTheWaitersHandedBack() {
        Pool pool = new Pool();
        Slot first = (Slot) pool.acquire();
        Slot second = (Slot) pool.acquire();
        List<Object> resumed = new ArrayList<>();
        first.waiters = new Continuation[]{resumed::add, null, resumed::add};

        pool.release(first);
        assertEquals(2, resumed.size());
        assertSame(v7.j_2.a, resumed.get(0));
        assertEquals(1, pool.inUse);
        assertEquals(0, pool.cursor);

        pool.acquire();
        assertEquals(1, pool.cursor);
        pool.release(second);
        assertEquals(1, pool.cursor);
        pool.release(first);
        assertEquals(0, pool.inUse);
        assertEquals(0, pool.cursor);
    }

    @Test
    public void aResumeContinuationReentersItsOwnerAndPassesTheOutcomeOn() {
        List<Object> completed = new ArrayList<>();
        Object[] next = {"value"};
        ResumeHandler owner = (value, continuation) -> {
            assertEquals(Integer.MIN_VALUE, ((ResumeContinuation) continuation).label);
            if (next[0] instanceof RuntimeException) {
                throw (RuntimeException) next[0];
            }
            return next[0];
        };
        ResumeContinuation continuation = new ResumeContinuation(owner, completed::add);
        continuation.resumeWith(v7.j_2.a);
        next[0] = a8.a_2.COROUTINE_SUSPENDED;
        continuation.resumeWith("again");
        IllegalStateException failure = new IllegalStateException();
        next[0] = failure;
        continuation.resumeWith("again");
        assertEquals(List.of("value", new app.result.Failure(failure)), completed);
        assertEquals("again", continuation.result);
    }
}
