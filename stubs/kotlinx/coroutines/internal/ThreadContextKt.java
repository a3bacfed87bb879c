// Stand-in for kotlinx.coroutines' ThreadContext helpers: puts a context's thread elements on the thread and back.
package kotlinx.coroutines.internal;

import coroutines.CoroutineContext;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextKt {
    /** The old state when the context has no thread elements: nothing to restore. */
    public static final Object NO_THREAD_ELEMENTS = new Symbol("NO_THREAD_ELEMENTS");

    private ThreadContextKt() {
    }

    /** The thread elements of context, in order. */
    public static List<ThreadContextElement> threadContextElements(CoroutineContext context) {
        List<ThreadContextElement> found = new ArrayList<>();
        context.fold(found, (list, element) -> {
            if (element instanceof ThreadContextElement) {
                ((List<ThreadContextElement>) list).add((ThreadContextElement) element);
            }
            return list;
        });
        return found;
    }

    /** Sets the thread elements of context; elements, when not null, is threadContextElements(context) found before. */
    public static Object updateThreadContext(CoroutineContext context, Object elements) {
        List<ThreadContextElement> list = elements != null ? (List<ThreadContextElement>) elements : threadContextElements(context);
        if (list.isEmpty()) {
            return NO_THREAD_ELEMENTS;
        }
        // An array even for one element, whose old state kotlinx.coroutines returns directly.
        Object[] oldStates = new Object[list.size()];
        for (int index = 0; index < oldStates.length; index++) {
            oldStates[index] = list.get(index).updateThreadContext(context);
        }
        return oldStates;
    }

    /** Puts back what updateThreadContext returned, last element first. */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        }
        Object[] oldStates = (Object[]) oldState;
        List<ThreadContextElement> list = threadContextElements(context);
        for (int index = oldStates.length - 1; index >= 0; index--) {
            list.get(index).restoreThreadContext(context, oldStates[index]);
        }
    }
}
