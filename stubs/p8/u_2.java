// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler: a context element (key t_2.m) that gets uncaught failures.
package p8;

public interface u_2 extends q8.b_2 {
}
