// Stand-in for Kotlin's CoroutineSingletons: the value a suspending call returns when it will resume later.
package a8;

public enum a_2 {
    COROUTINE_SUSPENDED
}
