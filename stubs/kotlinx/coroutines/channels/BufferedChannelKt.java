// Stand-in for kotlinx.coroutines' BufferedChannel markers: named states of a channel's close and receive.
package kotlinx.coroutines.channels;

import kotlinx.coroutines.internal.Symbol;

public final class BufferedChannelKt {
    public static final Symbol NO_RECEIVE_RESULT = new Symbol("NO_RECEIVE_RESULT");
    /** The channel closed before a close handler was registered. */
    public static final Symbol CLOSE_HANDLER_CLOSED = new Symbol("CLOSE_HANDLER_CLOSED");
    /** The close handler has been taken and called. */
    public static final Symbol CLOSE_HANDLER_INVOKED = new Symbol("CLOSE_HANDLER_INVOKED");
    public static final Symbol NO_CLOSE_CAUSE = new Symbol("NO_CLOSE_CAUSE");

    private BufferedChannelKt() {
    }
}
