// Stand-in for AndroidX Core's ActivityCompat: a static of the class, read before finishAffinity.
package androidx.core.app;

public final class ActivityCompatStatics {
    public static int sInitTrigger;

    private ActivityCompatStatics() {
    }
}
