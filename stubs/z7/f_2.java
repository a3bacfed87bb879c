// Stand-in for Kotlin's ContinuationInterceptor key: the dispatcher of a context is stored under m.
package z7;

public final class f_2 {
    public static final f_2 m = new f_2();

    private f_2() {
    }
}
