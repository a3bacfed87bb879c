// Stand-in for ExoPlayer's video sink: the listener (f) its frame events go to.
package t1;

public final class b_2 {
    public final g_2 f;

    public b_2(g_2 listener) {
        this.f = listener;
    }
}
