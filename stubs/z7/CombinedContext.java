// Stand-in for Kotlin's CombinedContext: several elements, one per key, in the order they were added.
package z7;

import java.util.LinkedHashMap;

public final class CombinedContext implements j_2 {
    /** Fold step of W: adds one element to the context built so far, replacing its key. */
    static final f8.p_2 PLUS = (built, added) -> {
        LinkedHashMap<Object, Element> elements = new LinkedHashMap<>();
        ((j_2) built).r(elements, (map, element) -> {
            ((LinkedHashMap<Object, Element>) map).put(((Element) element).getKey(), (Element) element);
            return map;
        });
        Element element = (Element) added;
        elements.remove(element.getKey());
        elements.put(element.getKey(), element);
        return elements.size() == 1 ? element : new CombinedContext(elements);
    };

    private final LinkedHashMap<Object, Element> elements;

    private CombinedContext(LinkedHashMap<Object, Element> elements) {
        this.elements = elements;
    }

    @Override
    public Object L(Object key) {
        return elements.get(key);
    }

    @Override
    public Object r(Object initial, f8.p_2 operation) {
        Object result = initial;
        for (Element element : elements.values()) {
            result = operation.l(result, element);
        }
        return result;
    }
}
