// Stand-in for AppCompat's ActionBar: also holds static helpers of Hilt, Kotlin, kotlinx.coroutines, Material and Lifecycle.
package androidx.appcompat.app;

import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.material.shape.MaterialShapeDrawable;
import coroutines.CoroutineContext;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ActionBar {

    // Called on the action bar being replaced.
    public abstract void onDestroy();

    public abstract void hide();

    public abstract void show();

    public abstract void setSubtitle(CharSequence subtitle);

    /** Hilt's EntryPoints.get: the component of a component manager, as the entry point type. */
    public static Object get(Class entryPoint, Object component) {
        // Any other object is cast as it stands here; Hilt's EntryPoints.get takes the component
        // first and throws IllegalStateException unless it is a generated component or its
        // manager.
        return entryPoint.cast(component instanceof GeneratedComponentManager manager ? manager.generatedComponent() : component);
    }

    /** Kotlin's throwOnFailure: rethrows the exception a failed result holds. */
    public static void throwOnFailure(Object result) {
        if (result instanceof app.result.Failure failure) {
            Throwable t = failure.exception;
            if (t instanceof RuntimeException e) throw e;
            if (t instanceof Error e) throw e;
            // Kotlin rethrows the stored exception as it is; here a checked one comes wrapped in a
            // RuntimeException.
            throw new RuntimeException(t);
        }
    }

    /** Kotlin's mapCapacity: a HashMap capacity that holds the expected size without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** Material's MaterialAttributes.resolve: the theme's value of an attribute, or null when unset. */
    public static android.util.TypedValue resolve(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** Material's dialog background: a rounded shape in the colour the dialog context carries, else its theme's background colour. */
    public static MaterialShapeDrawable createDialogBackground(android.content.Context context) {
        int color;
        if (context instanceof ContextThemeWrapper themed) {
            color = themed.backgroundColor;
        } else {
            android.content.res.TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
            color = a.getColor(0, android.graphics.Color.WHITE);
            a.recycle();
        }
        return new MaterialShapeDrawable(color, 28 * context.getResources().getDisplayMetrics().density);
    }

    /** Kotlin's addSuppressed: attaches other to exception unless they are the same. */
    public static void addSuppressed(Throwable exception, Throwable other) {
        if (exception != other) {
            exception.addSuppressed(other);
        }
    }

    /**
     * kotlinx.coroutines' startUndispatchedOrReturn: runs block in place; a value or failure it ends
     * with finishes coroutine and goes to this caller, not to the coroutine's own caller.
     */
    public static Object startUndispatchedOrReturn(kotlinx.coroutines.internal.ScopeCoroutine coroutine, Object receiver, functions.Function2 block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable thrown) {
            result = new CompletedExceptionally(thrown);
        }
        if (result == coroutines.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        coroutine.complete(result);
        if (result instanceof CompletedExceptionally failed) {
            throw ActionBar.<RuntimeException>sneakyThrow(failed.cause);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** AndroidX's viewModelScope: a view model's coroutines run on the main thread, at once when started there. */
    public static kotlinx.coroutines.CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        // A new scope with only this dispatcher on each call; AndroidX keeps one per view model,
        // adds a SupervisorJob and cancels it when the view model is cleared.
        return () -> MAIN_IMMEDIATE;
    }

    private static final CoroutineDispatcher MAIN_IMMEDIATE = new CoroutineDispatcher() {
        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return android.os.Looper.myLooper() != android.os.Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(block);
        }
    };
}
