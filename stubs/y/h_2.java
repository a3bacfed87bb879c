// Stand-in for AndroidX Core's ActivityCompat: a static of the class, read before finishAffinity.
package y;

public final class h_2 {
    public static int b;

    private h_2() {
    }
}
