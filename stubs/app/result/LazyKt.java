// Stand-in for static helpers of Kotlin, kotlinx.coroutines, Material, ViewBinding and PhotoView, in one class.
package app.result;

public class LazyKt {

    /** Kotlin's lazy(initializer): computed once under a lock. */
    public static LazyValue lazy(functions.Function0 initializer) {
        return new SynchronizedLazy(initializer::invoke)::getValue;
    }

    /** True when the character at index is ASCII punctuation, which a backslash escapes. */
    public static boolean isEscapable(int index, CharSequence text) {
        return index < text.length() && "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".indexOf(text.charAt(index)) != -1;
    }

    /** Material's MaterialDialogs.getDialogBackgroundInsets: the defaults only, no theme lookup. */
    public static android.graphics.Rect getDialogBackgroundInsets(android.content.Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int side = Math.round(24 * density);
        int vertical = Math.round(80 * density);
        return new android.graphics.Rect(side, vertical, side, vertical);
    }

    /** ViewBindings.findChildViewById; the root itself can match too. */
    public static android.view.View findChildViewById(android.view.View root, int id) {
        return root.findViewById(id);
    }

    /** PhotoView's Util.checkZoomLevels. */
    public static void checkZoomLevels(float minimum, float medium, float maximum) {
        if (minimum >= medium) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom.");
        }
        if (medium >= maximum) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom.");
        }
    }

    /** kotlinx.coroutines' startCoroutineCancellable. */
    public static void startCoroutineCancellable(functions.Function2 block, Object receiver, coroutines.Continuation completion) {
        // Exceptions thrown while starting reach the caller here, unlike kotlinx.coroutines, which
        // resumes completion with them as a failure.
        kotlinx.coroutines.internal.DispatchedContinuation.intercept(suspend.ContinuationImpl.of(block, receiver, completion)).resumeWith(Unit.INSTANCE);
    }

    /** kotlinx.coroutines' last resort: the thread's uncaught handler only. */
    public static void handleUncaughtCoroutineException(coroutines.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
