// Stand-in for kotlinx.coroutines' CopyableThreadContextElement.
package kotlinx.coroutines;

public interface CopyableThreadContextElement extends ThreadContextElement {
    coroutines.CoroutineContext copyForChild();
}
