// Stand-in for kotlinx.coroutines' DeferredCoroutine.
package kotlinx.coroutines;

public final class DeferredCoroutine extends AbstractCoroutine {
    public DeferredCoroutine(coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
