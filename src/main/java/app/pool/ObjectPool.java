/*
 * A growable pool guarded by its own monitor. acquire scans the slot array in a circle from a
 * saved cursor, creating missing items on demand, until some item accepts tryAcquire. release
 * takes a slot back under the lock, then resumes any waiting continuations that the item hands
 * back. Subclasses supply the first array and each new item.
 */
package app.pool;

import java.util.Arrays;

import app.result.UnitValue;

import coroutines.Resumable;

public abstract class ObjectPool {
    public PoolItem[] items;
    public int inUse;
    public int cursor;

    public abstract PoolItem[] createItems();

    public abstract PoolItem createItem();

    public final PoolItem acquire() {
        synchronized (this) {
            PoolItem[] loop = items;
            if (loop == null) {
                loop = createItems();
                items = loop;
            } else if (inUse >= loop.length) {
                // Grow up
                loop = Arrays.copyOf(loop, loop.length * 2);
                items = loop;
            }
            int cursor = this.cursor;
            // This loop ends only when some item's tryAcquire returns true; the cursor wraps to 0
            // at the end of the array.
            do {
                PoolItem item = loop[cursor];
                if (item == null) {
                    item = createItem();
                    loop[cursor] = item;
                }
                cursor++;
                if (cursor >= loop.length) {
                    cursor = 0;
                }
                if (item.tryAcquire(this)) {
                    // The next acquire starts at the slot after the one just claimed.
                    this.cursor = cursor;
                    inUse++;
                    return item;
                }
            } while(true);
        }
    }

    public final void release(PoolItem item) {
        Resumable[] thrds;
        synchronized (this) {
            inUse--;
            if (inUse == 0) {
                // When the pool becomes idle the next scan restarts from slot 0.
                cursor = 0;
            }
            thrds = item.detach(this);
        }
        // Waiters are resumed after the lock is released, so their code does not run while the
        // pool's monitor is held; null entries are skipped.
        for (Resumable thrd : thrds) {
            if (thrd != null) {
                thrd.resumeWith(UnitValue.INSTANCE);
            }
        }
    }
}
