// Stand-in for Kotlin's CoroutineSingletons: COROUTINE_SUSPENDED only.
package coroutines;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
