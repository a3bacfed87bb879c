// Stand-in for kotlinx.coroutines' Dispatchers: a is the default dispatcher.
package p8;

public final class f0_2 {
    public static final v8.d_2 a = new v8.d_2();

    private f0_2() {
    }
}
