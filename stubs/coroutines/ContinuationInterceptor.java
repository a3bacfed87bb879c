// Stand-in for Kotlin's ContinuationInterceptor: the outer type of its Key.
package coroutines;

public interface ContinuationInterceptor {

    // Stand-in for Kotlin's ContinuationInterceptor key: the dispatcher of a context is stored under m.
    public static final class Key {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
