// Stand-in for kotlinx.coroutines' CopyableThreadContextElement: a thread element that a new coroutine gets a copy of.
package p8;

public interface CopyableThreadContextElement extends ThreadContextElement {
    z7.j_2 copyForChild();
}
