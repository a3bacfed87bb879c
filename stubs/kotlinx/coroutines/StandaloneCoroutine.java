// Stand-in for kotlinx.coroutines' StandaloneCoroutine.
package kotlinx.coroutines;

public class StandaloneCoroutine extends AbstractCoroutine {
    public StandaloneCoroutine(coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    protected void onFailure(Throwable cause) {
        if (parent == null || !parent.canHandle(cause)) {
            app.media.util.MediaUtilsKt.handleCoroutineException(context, cause);
        }
    }
}
