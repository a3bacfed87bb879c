// Stand-in for kotlinx.coroutines' StateFlow builders: MutableStateFlow(initial).
package kotlinx.coroutines.flow;

public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static StateFlowImpl MutableStateFlow(Object initial) {
        return new StateFlowImpl(initial);
    }
}
