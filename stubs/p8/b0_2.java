// Stand-in for kotlinx.coroutines' DeferredCoroutine: what async returns; its value or failure stays in its state.
package p8;

public final class b0_2 extends d1_2 {
    public b0_2(coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
