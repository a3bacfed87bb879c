// Stand-in for kotlinx.coroutines' context keys: m finds the exception handler, n the job.
package p8;

public final class t_2 {
    public static final t_2 m = new t_2();
    public static final t_2 n = new t_2();

    private t_2() {
    }
}
