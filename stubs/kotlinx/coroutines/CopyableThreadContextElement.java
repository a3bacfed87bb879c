// Stand-in for kotlinx.coroutines' CopyableThreadContextElement: a thread element that a new coroutine gets a copy of.
package kotlinx.coroutines;

public interface CopyableThreadContextElement extends ThreadContextElement {
    coroutines.CoroutineContext copyForChild();
}
