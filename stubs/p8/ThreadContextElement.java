// Stand-in for kotlinx.coroutines' ThreadContextElement: an element that sets thread state while its coroutine runs.
package p8;

public interface ThreadContextElement {
    /** Sets this element's state on the current thread and returns the state it replaced. */
    Object updateThreadContext(z7.j_2 context);

    void restoreThreadContext(z7.j_2 context, Object oldState);
}
