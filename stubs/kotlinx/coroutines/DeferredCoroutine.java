// Stand-in for kotlinx.coroutines' DeferredCoroutine: what async returns; its value or failure stays in its state.
package kotlinx.coroutines;

public final class DeferredCoroutine extends AbstractCoroutine {
    public DeferredCoroutine(coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
