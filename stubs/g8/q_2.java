// Stand-in for Kotlin's runtime Intrinsics and coroutine builders: null-safe equality and helpers the code calls statically.
package g8;

public final class q_2 {
    private q_2() {
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Runs an undelivered-element handler; its failure comes back wrapped, see MediaUtilsKt. */
    public static androidx.fragment.app.x_2 f(f8.l_2 handler, Object element, androidx.fragment.app.x_2 undelivered) {
        return app.media.util.MediaUtilsKt.callUndeliveredHandler(handler, element, undelivered);
    }

    public static void o(z7.j_2 context, Throwable exception) {
        app.media.util.MediaUtilsKt.handleCoroutineException(context, exception);
    }

    public static p8.l1_2 r(p8.v_2 scope, p8.s_2 element, f8.p_2 block, int defaults) {
        return app.media.util.MediaUtilsKt.launchCoroutineDefault(scope, element, block, defaults);
    }
}
