// Stand-in for Kotlin's CombinedContext: one element per key, in the order added.
package coroutines;

import functions.Function2;
import java.util.LinkedHashMap;

public final class CombinedContext implements CoroutineContext {
    /** Fold step of plus: adds one element, replacing its key. */
    static final Function2 PLUS = (built, added) -> {
        LinkedHashMap<Object, CoroutineContext.Element> elements = new LinkedHashMap<>();
        ((CoroutineContext) built).fold(elements, (map, element) -> {
            ((LinkedHashMap<Object, CoroutineContext.Element>) map).put(((CoroutineContext.Element) element).getKey(), (CoroutineContext.Element) element);
            return map;
        });
        CoroutineContext.Element element = (CoroutineContext.Element) added;
        // Each added element goes last; Kotlin's plus instead keeps the ContinuationInterceptor
        // last.
        elements.remove(element.getKey());
        elements.put(element.getKey(), element);
        return elements.size() == 1 ? element : new CombinedContext(elements);
    };

    private final LinkedHashMap<Object, CoroutineContext.Element> elements;

    private CombinedContext(LinkedHashMap<Object, CoroutineContext.Element> elements) {
        this.elements = elements;
    }

    @Override
    public Object get(Object key) {
        return elements.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        Object result = initial;
        for (CoroutineContext.Element element : elements.values()) {
            result = operation.invoke(result, element);
        }
        return result;
    }
}
