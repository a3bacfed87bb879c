// Stand-in for ExoPlayer's analytics collector: stamps events and sends them to its listeners.
package k1;

import android.os.SystemClock;

import java.util.function.Consumer;

public final class w_2 {
    public final f1.ListenerSet listeners = new f1.ListenerSet();

    public b_2 U() {
        return new b_2(SystemClock.elapsedRealtime());
    }

    public void V(b_2 eventTime, int eventId, Consumer event) {
        listeners.l(eventId, event);
    }
}
