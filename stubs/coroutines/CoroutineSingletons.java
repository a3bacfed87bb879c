// Stand-in for Kotlin's CoroutineSingletons: the value a suspending call returns when it will resume later.
package coroutines;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
