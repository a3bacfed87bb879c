// Stand-in for kotlinx.coroutines' context keys of Job and CoroutineExceptionHandler.
package kotlinx.coroutines;

public final class ElementKey {
    public static final ElementKey COROUTINE_EXCEPTION_HANDLER = new ElementKey();
    public static final ElementKey JOB = new ElementKey();

    private ElementKey() {
    }
}
