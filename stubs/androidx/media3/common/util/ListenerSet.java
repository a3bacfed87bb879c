// Stand-in for ExoPlayer's listener set: hands each event, then its flag, to every listener added.
package androidx.media3.common.util;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ListenerSet {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Told the flag of each event it was sent. */
    public interface Listener {
        default void onEvents(int eventFlag) {
        }
    }

    public void sendEvent(int eventFlag, Consumer event) {
        for (Listener listener : listeners) {
            event.accept(listener);
            // Called after each event here, while ExoPlayer's ListenerSet gathers the flags of a
            // flush and reports them once per listener.
            listener.onEvents(eventFlag);
        }
    }
}
