/*
 * Exercises a pool that hands out items by scanning round-robin from a cursor, creating items
 * lazily and growing its array when every slot is taken. Releasing an item detaches it and resumes
 * each non-null waiter it returned with Unit.INSTANCE. Slot is the smallest item that fits this
 * contract: it has one taken flag and a waiter array. The second test checks that a
 * ResumeContinuation re-enters its owner and forwards the owner's result to its completion.
 */
package app.pool;

import static org.junit.Assert.*;

import app.result.Unit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import coroutines.Resumable;

public class ObjectPoolTest {
    /**
     * tryAcquire succeeds only for a free slot and detach frees it again, so taken alone tells the
     * pool whether the slot is in use.
     */
    static final class Slot extends PoolItem {
        boolean taken;
        Resumable[] waiters = PoolSentinels.EMPTY_ENTRIES;

        public boolean tryAcquire(ObjectPool owner) {
            // The assignment inside the condition runs only when the slot was free; it marks the
            // slot taken and evaluates to true, so one call both tests and claims the slot.
            return !taken && (taken = true);
        }

        public Resumable[] detach(ObjectPool owner) {
            taken = false;
            return waiters;
        }
    }

    @Test
    public void acquireGoesRoundRobinAndReleaseFreesTheSlotAndResumesItsWaiters() {
        ObjectPool pool = new ObjectPool() {
            public PoolItem[] createItems() {
                return new PoolItem[2];
            }

            public PoolItem createItem() {
                return new Slot();
            }
        };
        Slot first = (Slot) pool.acquire();
        // Only the slot the first acquire needed has been created; index 1 stays null until a scan
        // reaches it.
        assertNull(pool.items[1]);
        pool.acquire();
        PoolItem third = pool.acquire();
        // After two acquires both slots of the 2-long array are taken, so the third acquire grows
        // the array to 4 and puts a new slot at index 2.
        assertEquals(4, pool.items.length);
        assertSame(third, pool.items[2]);

        List<Object> resumed = new ArrayList<>();
        // The null entry is skipped: the one non-null waiter is resumed exactly once and nothing
        // fails.
        first.waiters = new Resumable[]{resumed::add, null};
        pool.release(first);
        assertEquals(List.of(Unit.INSTANCE), resumed);
        // Release leaves the cursor where the last acquire put it, one past index 2.
        assertEquals(3, pool.cursor);
        // The scan starts at the cursor, 3, so this acquire fills index 3, which is still null at
        // this point.
        assertSame(pool.acquire(), pool.items[3]);
        // The freed slot is found again once the scan wraps past the taken ones.
        assertSame(first, pool.acquire());
        // The cursor ends one past the slot just taken, index 0.
        assertEquals(1, pool.cursor);
        for (PoolItem item : pool.items) {
            pool.release(item);
        }
        // All four slots are filled by now, so releasing each of them brings the count of items in
        // use back to 0.
        assertEquals(0, pool.inUse);
        // With nothing in use the cursor is back at 0.
        assertEquals(0, pool.cursor);
    }

    @Test
    public void aResumeContinuationReentersItsOwnerAndPassesTheOutcomeOn() {
        List<Object> completed = new ArrayList<>();
        ResumeContinuation continuation = new ResumeContinuation((value, self) -> {
            // While the owner is being re-entered, the continuation's label reads
            // Integer.MIN_VALUE.
            assertEquals(Integer.MIN_VALUE, ((ResumeContinuation) self).label);
            return "value";
        }, completed::add);
        continuation.resumeWith("again");
        assertEquals(List.of("value"), completed);
        // The value passed to resumeWith stays in result, and the owner's own return value is what
        // reaches the completion.
        assertEquals("again", continuation.result);
    }
}
