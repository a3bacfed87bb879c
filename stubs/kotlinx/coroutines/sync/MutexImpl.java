// Stand-in for kotlinx.coroutines' MutexImpl: its owner and unlock only.
package kotlinx.coroutines.sync;

public final class MutexImpl {
    public Object owner;

    public void unlock(Object owner) {
        if (this.owner != owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        this.owner = null;
    }
}
