// Stand-in for kotlinx.coroutines' ThreadContextElement.
package kotlinx.coroutines;

import coroutines.CoroutineContext;

public interface ThreadContextElement {
    /** Sets this element's state on the current thread and returns the state it replaced. */
    Object updateThreadContext(CoroutineContext context);

    void restoreThreadContext(CoroutineContext context, Object oldState);
}
