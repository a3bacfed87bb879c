// Stand-in for kotlinx.coroutines' exception handler call: Y takes a failure of a coroutine running in context.
package q8;

public interface b_2 {
    void Y(coroutines.CoroutineContext context, Throwable exception);
}
