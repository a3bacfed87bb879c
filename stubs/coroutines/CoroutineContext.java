// Stand-in for Kotlin's CoroutineContext under its plain name; z7.j_2 is the full one.
package coroutines;

public interface CoroutineContext {
}
