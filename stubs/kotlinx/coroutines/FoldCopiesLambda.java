// Stand-in for kotlinx.coroutines' foldCopies lambda: rebuilds a parent context with copies of its copyable elements.
package kotlinx.coroutines;

public final class FoldCopiesLambda extends app.media.util.Lambda implements functions.Function2 {
    public FoldCopiesLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object result, Object element) {
        return CopyableElementFolds.FOLD_COPIES.invoke(result, element);
    }
}
