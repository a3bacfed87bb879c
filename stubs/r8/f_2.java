// Stand-in for kotlinx.coroutines' BufferedChannel markers: named states of a channel's close and receive.
package r8;

public final class f_2 {
    /** A receive that got no element. */
    public static final l6.g_2 l = new l6.g_2("NO_RECEIVE_RESULT");
    /** The channel closed before a close handler was registered. */
    public static final l6.g_2 p = new l6.g_2("CLOSE_HANDLER_CLOSED");
    /** The close handler has been taken and called. */
    public static final l6.g_2 q = new l6.g_2("CLOSE_HANDLER_INVOKED");
    /** The channel is not closed yet. */
    public static final l6.g_2 r = new l6.g_2("NO_CLOSE_CAUSE");

    private f_2() {
    }
}
