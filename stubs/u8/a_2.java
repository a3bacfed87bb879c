// Stand-in for kotlinx.coroutines' ThreadContext helpers: puts a context's thread elements on the thread and back.
package u8;

import coroutines.CoroutineContext;
import java.util.ArrayList;
import java.util.List;

import p8.ThreadContextElement;

public final class a_2 {
    /** The old state when the context has no thread elements: nothing to restore. */
    public static final Object f = new l6.g_2("NO_THREAD_ELEMENTS");

    private a_2() {
    }

    /** The thread elements of context, in order. */
    public static List<ThreadContextElement> c(CoroutineContext context) {
        List<ThreadContextElement> found = new ArrayList<>();
        context.fold(found, (list, element) -> {
            if (element instanceof ThreadContextElement) {
                ((List<ThreadContextElement>) list).add((ThreadContextElement) element);
            }
            return list;
        });
        return found;
    }

    /** Sets the thread elements of context; elements, when not null, is c(context) found before. */
    public static Object d(CoroutineContext context, Object elements) {
        List<ThreadContextElement> list = elements != null ? (List<ThreadContextElement>) elements : c(context);
        if (list.isEmpty()) {
            return f;
        }
        Object[] oldStates = new Object[list.size()];
        for (int index = 0; index < oldStates.length; index++) {
            oldStates[index] = list.get(index).updateThreadContext(context);
        }
        return oldStates;
    }

    /** Puts back what d returned, last element first. */
    public static void b(CoroutineContext context, Object oldState) {
        if (oldState == f) {
            return;
        }
        Object[] oldStates = (Object[]) oldState;
        List<ThreadContextElement> list = c(context);
        for (int index = oldStates.length - 1; index >= 0; index--) {
            list.get(index).restoreThreadContext(context, oldStates[index]);
        }
    }
}
