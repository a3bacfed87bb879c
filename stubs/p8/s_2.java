// Stand-in for kotlinx.coroutines' CoroutineDispatcher: the context element (key z7.f_2.m) that runs resumed coroutines.
package p8;

public abstract class s_2 extends z7.Element {
    protected s_2() {
        super(z7.f_2.m);
    }

    public boolean isDispatchNeeded(z7.j_2 context) {
        return true;
    }

    public abstract void dispatch(z7.j_2 context, Runnable block);
}
