// Stand-in for ExoPlayer's audio renderer event dispatcher: the listener that audio events reach.
package j;

public final class b0_2 {
    public final Object o;

    public b0_2(Object listener) {
        this.o = listener;
    }
}
