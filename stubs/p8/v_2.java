// Stand-in for kotlinx.coroutines' CoroutineScope: x() is the context its coroutines start from.
package p8;

public interface v_2 extends scope.CoroutineScope {
    coroutines.CoroutineContext x();
}
