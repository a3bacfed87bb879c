// Stand-in for kotlinx.coroutines' context fold steps over copyable elements.
package kotlinx.coroutines;

import coroutines.CoroutineContext;

public final class CopyableElementFolds implements functions.Function2 {
    /** (context so far, element): adds the element, or its copy when it is copyable. */
    public static final CopyableElementFolds FOLD_COPIES = new CopyableElementFolds(false);
    /** (found so far, element): Boolean, true once a copyable element was seen. */
    public static final CopyableElementFolds HAS_COPYABLE_ELEMENTS = new CopyableElementFolds(true);

    private final boolean test;

    private CopyableElementFolds(boolean test) {
        this.test = test;
    }

    @Override
    public Object invoke(Object result, Object element) {
        if (test) {
            return (Boolean) result || element instanceof CopyableThreadContextElement;
        }
        CoroutineContext added = element instanceof CopyableThreadContextElement ? ((CopyableThreadContextElement) element).copyForChild() : (CoroutineContext) element;
        return ((CoroutineContext) result).plus(added);
    }
}
