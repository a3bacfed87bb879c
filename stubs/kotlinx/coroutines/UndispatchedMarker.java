// Stand-in for kotlinx.coroutines' UndispatchedMarker: element and key that marks a context entered without dispatch.
package kotlinx.coroutines;

public final class UndispatchedMarker extends coroutines.CoroutineContext.Element {
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    private UndispatchedMarker() {
        super(null);
    }

    @Override
    public Object getKey() {
        return this;
    }
}
