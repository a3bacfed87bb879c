// Stand-in for Kotlin's ContinuationInterceptor: the outer type of its Key.
package coroutines;

public interface ContinuationInterceptor {

    // Stand-in for Kotlin's ContinuationInterceptor.Key: a context's dispatcher is stored under it.
    public static final class Key {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
