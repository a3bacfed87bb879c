// Stand-in for helpers that the build merged under one name (AppCompat's ActionBar base, and static helpers of Glide, Kotlin and AndroidX that the code calls): each member does the one job its callers need.
package com.bumptech.glide;

import androidx.appcompat.view.ContextThemeWrapper;
import com.google.android.material.shape.MaterialShapeDrawable;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class c_2 {

    // AppCompat ActionBar: release when replaced (W0), hide (T1), show (w0), subtitle (P1).
    public abstract void W0();

    public abstract void T1();

    public abstract void w0();

    public abstract void P1(CharSequence subtitle);

    /** Hilt's EntryPoints.get: the component of a component manager, as the entry point type. */
    public static Object b0(Class entryPoint, Object component) {
        return entryPoint.cast(component instanceof GeneratedComponentManager ? ((GeneratedComponentManager) component).generatedComponent() : component);
    }

    /** Kotlin's throwOnFailure: rethrows the exception a failed result holds. */
    public static void d2(Object result) {
        if (result instanceof app.result.Failure) {
            Throwable t = ((app.result.Failure) result).exception;
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        }
    }

    /** Kotlin's throwIndexOverflow: an index went past Int.MAX_VALUE. */
    public static void c2() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Kotlin's mapCapacity: a HashMap capacity that holds the expected size without rehashing. */
    public static int O0(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** Material's MaterialAttributes.resolve: the theme's value of an attribute, or null when unset. */
    public static android.util.TypedValue C1(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** Material's dialog background: a rounded shape in the colour the dialog context carries, else its theme's background colour. */
    public static MaterialShapeDrawable Q0(android.content.Context context) {
        int color;
        if (context instanceof ContextThemeWrapper) {
            color = ((ContextThemeWrapper) context).backgroundColor;
        } else {
            android.content.res.TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
            color = a.getColor(0, 0xFFFFFFFF);
            a.recycle();
        }
        return new MaterialShapeDrawable(color, 28 * context.getResources().getDisplayMetrics().density);
    }

    /** Kotlin's addSuppressed: attaches other to exception unless they are the same. */
    public static void c(Throwable exception, Throwable other) {
        if (exception != other) {
            exception.addSuppressed(other);
        }
    }

    /**
     * kotlinx.coroutines' startUndispatchedOrReturn: runs block in place; a value or failure it ends
     * with finishes coroutine and goes to this caller, not to the coroutine's own caller.
     */
    public static Object X1(u8.t_2 coroutine, Object receiver, f8.p_2 block) {
        Object result;
        try {
            result = block.l(receiver, coroutine);
        } catch (Throwable thrown) {
            result = new p8.m_2(thrown);
        }
        if (result == a8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        coroutine.complete(result);
        if (result instanceof p8.m_2) {
            throw c_2.<RuntimeException>sneakyThrowX1(((p8.m_2) result).a);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrowX1(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** AndroidX's viewModelScope: a view model's coroutines run on the main thread, at once when started there. */
    public static p8.v_2 r0(androidx.lifecycle.ViewModel viewModel) {
        return () -> MAIN_IMMEDIATE;
    }

    private static final p8.s_2 MAIN_IMMEDIATE = new p8.s_2() {
        @Override
        public boolean isDispatchNeeded(z7.j_2 context) {
            return android.os.Looper.myLooper() != android.os.Looper.getMainLooper();
        }

        @Override
        public void dispatch(z7.j_2 context, Runnable block) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(block);
        }
    };
}
