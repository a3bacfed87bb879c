// Stand-in for kotlinx.coroutines' StandaloneCoroutine: what launch returns; a failure nobody takes goes to the handler.
package p8;

public class l1_2 extends d1_2 {
    public l1_2(coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    protected void onFailure(Throwable cause) {
        if (parent == null || !parent.canHandle(cause)) {
            app.media.util.MediaUtilsKt.handleCoroutineException(o, cause);
        }
    }
}
