// Stand-in for Kotlin's CoroutineContext: get, fold and plus only.
package coroutines;

public interface CoroutineContext {
    Object get(Object key);

    Object fold(Object initial, functions.Function2 operation);

    /** The elements of context replace those of this one under the same key. */
    default CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, CombinedContext.PLUS);
    }

    // Stand-in for Kotlin's CoroutineContext.Element.
    public abstract static class Element implements CoroutineContext {
        private final Object key;

        protected Element(Object key) {
            this.key = key;
        }

        public Object getKey() {
            return key;
        }

        @Override
        public Object get(Object key) {
            return getKey() == key ? this : null;
        }

        @Override
        public Object fold(Object initial, functions.Function2 operation) {
            return operation.invoke(initial, this);
        }
    }
}
