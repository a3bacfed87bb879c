// Stand-in for kotlinx.coroutines' BufferedChannel: the close state and close handler that closing works on.
package kotlinx.coroutines.channels;

import functions.Function1;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class BufferedChannel implements SendChannel {
    /** Top four bits: 0 open, 1 cancelling, 2 closed, 3 cancelled; the rest counts senders. */
    public static final AtomicLongFieldUpdater SENDERS_AND_CLOSE_STATUS_UPDATER = AtomicLongFieldUpdater.newUpdater(BufferedChannel.class, "sendersAndCloseStatus");
    public static final AtomicReferenceFieldUpdater CLOSE_CAUSE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "closeCause");
    /** The close handler, or a BufferedChannelKt marker once closed. */
    public static final AtomicReferenceFieldUpdater CLOSE_HANDLER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(BufferedChannel.class, Object.class, "closeHandler");

    public volatile long sendersAndCloseStatus;
    public volatile Object closeCause = BufferedChannelKt.NO_CLOSE_CAUSE;
    public volatile Object closeHandler;
    public final Function1 onUndeliveredElement;

    /**
     * No capacity or element storage, unlike kotlinx.coroutines, whose BufferedChannel takes a
     * capacity and buffers sent elements.
     */
    public BufferedChannel(Function1 onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }

    /** Finishes a close; nothing suspends on this channel, so no sender or receiver is left to wake. */
    public void completeCloseOrCancel() {
    }

    /** The cause the channel was closed with, null when closed normally or still open. */
    public Throwable getCloseCause() {
        return closeCause instanceof Throwable cause ? cause : null;
    }
}
