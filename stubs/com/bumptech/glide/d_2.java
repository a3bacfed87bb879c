// Stand-in for helpers that the build merged under one name (static helpers of Glide, Kotlin, Material and AndroidX that the code calls): each member does the one job its callers need.
package com.bumptech.glide;

import androidx.navigation.NavDestination;

public class d_2 {

    /** Kotlin's lazy(initializer): computed once under a lock. */
    public static v7.c_2 s0(f8.a_2 initializer) {
        app.result.SynchronizedLazy lazy = new app.result.SynchronizedLazy(initializer::d);
        return lazy::getValue;
    }


    /** True when the character at index is ASCII punctuation, which a backslash escapes. */
    public static boolean o0(int index, CharSequence text) {
        return index < text.length() && "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".indexOf(text.charAt(index)) != -1;
    }

    /** Material's MaterialDialogs.getDialogBackgroundInsets: the dialog's default background insets (24dp sides, 80dp top and bottom). */
    public static android.graphics.Rect X(android.content.Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int side = Math.round(24 * density);
        int vertical = Math.round(80 * density);
        return new android.graphics.Rect(side, vertical, side, vertical);
    }

    /** ViewBindings.findChildViewById: the view itself or a descendant with the id, or null. */
    public static android.view.View M(android.view.View root, int id) {
        return root.findViewById(id);
    }

    /** PhotoView's zoom level check: the minimum, medium and maximum scales must rise strictly. */
    public static void u(float minimum, float medium, float maximum) {
        if (minimum >= medium) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom.");
        }
        if (medium >= maximum) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom.");
        }
    }

    /** NavigationUI's destination match: the destination or one of its parents has the id. */
    public static boolean v0(NavDestination destination, int id) {
        for (NavDestination d = destination; d != null; d = d.parent) {
            if (d.id == id) {
                return true;
            }
        }
        return false;
    }

    /** NavigationUI's bottom sheet lookup: the behavior on the view's or an ancestor's layout params, or null. */
    public static com.google.android.material.bottomsheet.BottomSheetBehavior L(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            android.view.ViewGroup.LayoutParams lp = ((android.view.View) v).getLayoutParams();
            if (lp instanceof com.google.android.material.bottomsheet.BottomSheetBehavior.Params) {
                return ((com.google.android.material.bottomsheet.BottomSheetBehavior.Params) lp).behavior;
            }
        }
        return null;
    }

    /** kotlinx.coroutines' startCoroutineCancellable: runs block with receiver through completion's dispatcher. */
    public static void W0(f8.p_2 block, Object receiver, z7.e_2 completion) {
        u8.h_2.intercept(suspend.ContinuationImpl.of(block, receiver, completion)).resumeWith(v7.j_2.a);
    }

    /** kotlinx.coroutines' last resort for a coroutine failure no handler took: the thread's uncaught handler. */
    public static void h0(z7.j_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
