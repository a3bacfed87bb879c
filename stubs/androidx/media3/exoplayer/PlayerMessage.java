// Stand-in for ExoPlayer's PlayerMessage.
package androidx.media3.exoplayer;

public final class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean delivered;
    public boolean processed;

    /**
     * Takes no sender, timeline or position, unlike ExoPlayer's constructor.
     */
    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        delivered |= isDelivered;
        processed = true;
        notifyAll();
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }
}
