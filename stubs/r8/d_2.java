// Stand-in for kotlinx.coroutines' BufferedChannel: the close state and close handler that closing works on.
package r8;

import functions.Function1;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class d_2 implements h_2 {
    /** Top four bits: 0 open, 1 cancelling, 2 closed, 3 cancelled; the rest counts senders. */
    public static final AtomicLongFieldUpdater d = AtomicLongFieldUpdater.newUpdater(d_2.class, "sendersAndCloseStatus");
    public static final AtomicReferenceFieldUpdater k = AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "closeCause");
    /** The close handler, or a marker of f_2 once closed. */
    public static final AtomicReferenceFieldUpdater l = AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "closeHandler");

    public volatile long sendersAndCloseStatus;
    public volatile Object closeCause = f_2.r;
    public volatile Object closeHandler;
    /** Gets each element that was sent but never received. */
    public final Function1 c;

    public d_2(Function1 onUndeliveredElement) {
        c = onUndeliveredElement;
    }

    /** Finishes a close; nothing suspends on this channel, so no sender or receiver is left to wake. */
    public void g() {
    }

    /** The cause the channel was closed with, null when closed normally or still open. */
    public Throwable k() {
        Object cause = closeCause;
        return cause instanceof Throwable ? (Throwable) cause : null;
    }
}
