// Stand-in for Kotlin's EmptyCoroutineContext: the context without elements.
package z7;

public final class k_2 implements j_2 {
    public static final k_2 m = new k_2();

    private k_2() {
    }

    @Override
    public Object L(Object key) {
        return null;
    }

    @Override
    public Object r(Object initial, f8.p_2 operation) {
        return initial;
    }

    @Override
    public j_2 W(j_2 context) {
        return context;
    }
}
