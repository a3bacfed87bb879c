// Stand-in for kotlinx.coroutines' StateFlow builders: MutableStateFlow(initial).
package s8;

public final class l_2 {
    private l_2() {
    }

    public static p_2 a(Object initial) {
        return new p_2(initial);
    }
}
