// Stand-in for Kotlin's CoroutineContext.Element: a context of one element, stored under its key.
package z7;

public abstract class Element implements j_2 {
    private final Object key;

    protected Element(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }

    @Override
    public Object L(Object key) {
        return getKey() == key ? this : null;
    }

    @Override
    public Object r(Object initial, f8.p_2 operation) {
        return operation.l(initial, this);
    }
}
