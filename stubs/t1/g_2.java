// Stand-in for ExoPlayer's video sink listener: hands the sink's video events to the renderer's event dispatcher.
package t1;

public final class g_2 {
    public final b0_2 a;

    public g_2(b0_2 dispatcher) {
        this.a = dispatcher;
    }
}
