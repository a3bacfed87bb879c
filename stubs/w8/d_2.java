// Stand-in for Kotlin coroutines' Mutex: held by one owner until d() unlocks it.
package w8;

public final class d_2 {
    public Object owner;

    // unlock
    public void d(Object owner) {
        if (this.owner != owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        this.owner = null;
    }
}
