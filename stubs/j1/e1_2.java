// Stand-in for ExoPlayer's player message: a payload of a type for a target, marked once processed.
package j1;

public final class e1_2 {
    public final Target a;
    public final int d;
    public final Object e;
    public boolean delivered;
    public boolean processed;

    public e1_2(Target target, int type, Object payload) {
        this.a = target;
        this.d = type;
        this.e = payload;
    }

    public synchronized void b(boolean isDelivered) {
        delivered |= isDelivered;
        processed = true;
        notifyAll();
    }

    public interface Target {
        void d(int type, Object payload) throws m_2;
    }
}
