// Stand-in for kotlinx.coroutines' foldCopies lambda: rebuilds a parent context with copies of its copyable elements.
package p8;

public final class p_2 extends app.media.util.Lambda implements functions.Function2 {
    public p_2(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object result, Object element) {
        return o_2.o.invoke(result, element);
    }
}
