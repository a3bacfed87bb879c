/*
 * A pool slot: tryAcquire claims it, and detach frees it and returns waiters to resume.
 */
package app.pool;

import coroutines.Resumable;

public abstract class PoolItem {
    public abstract boolean tryAcquire(ObjectPool owner);
    public abstract Resumable[] detach(ObjectPool owner);
}
