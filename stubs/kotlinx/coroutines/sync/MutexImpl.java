// Stand-in for Kotlin coroutines' Mutex: held by one owner until d() unlocks it.
package kotlinx.coroutines.sync;

public final class MutexImpl {
    public Object owner;

    // unlock
    public void unlock(Object owner) {
        if (this.owner != owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        this.owner = null;
    }
}
