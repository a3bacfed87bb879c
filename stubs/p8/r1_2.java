// Stand-in for kotlinx.coroutines' UndispatchedMarker: element and key that marks a context entered without dispatch.
package p8;

public final class r1_2 extends coroutines.CoroutineContext.Element {
    public static final r1_2 m = new r1_2();

    private r1_2() {
        super(null);
    }

    @Override
    public Object getKey() {
        return this;
    }
}
