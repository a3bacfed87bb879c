// Stand-in for kotlinx.coroutines' context fold steps: p asks whether a copyable element is there, o copies each.
package p8;

import coroutines.CoroutineContext;

public final class o_2 implements functions.Function2 {
    /** (context so far, element): adds the element, or its copy when it is copyable. */
    public static final o_2 o = new o_2(false);
    /** (found so far, element): Boolean, true once a copyable element was seen. */
    public static final o_2 p = new o_2(true);

    private final boolean test;

    private o_2(boolean test) {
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
