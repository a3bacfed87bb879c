// Stand-in for Kotlin's ContinuationInterceptor: only its Key.
package coroutines;

public interface ContinuationInterceptor {

    // Stand-in for Kotlin's ContinuationInterceptor.Key.
    public static final class Key {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
