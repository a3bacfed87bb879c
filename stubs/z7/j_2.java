// Stand-in for Kotlin's CoroutineContext: elements found by key (L), folded in order (r) and joined (W).
package z7;

public interface j_2 extends coroutines.CoroutineContext {
    Object L(Object key);

    Object r(Object initial, f8.p_2 operation);

    /** The elements of context replace those of this one under the same key. */
    default j_2 W(j_2 context) {
        return context == k_2.m ? this : (j_2) context.r(this, CombinedContext.PLUS);
    }
}
