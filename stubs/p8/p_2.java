// Stand-in for kotlinx.coroutines' foldCopies lambda: rebuilds a parent context with copies of its copyable elements.
package p8;

public final class p_2 extends g8.i_2 implements f8.p_2 {
    public p_2(int arity) {
        super(arity);
    }

    @Override
    public Object l(Object result, Object element) {
        return o_2.o.l(result, element);
    }
}
