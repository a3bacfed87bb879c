// Stand-in for kotlinx.coroutines' DispatchedTask: a resumption waiting to run, holding its outcome as a state.
package p8;

public abstract class e0_2 implements Runnable {
    /** Takes the state to resume with: the value, or an m_2 for a failure. */
    public abstract Object l();

    public Throwable e(Object state) {
        return state instanceof m_2 ? ((m_2) state).a : null;
    }

    public Object j(Object state) {
        return state;
    }
}
