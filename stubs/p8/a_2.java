// Stand-in for Kotlin coroutines' Job: a() tells whether it is still running.
package p8;

public interface a_2 {
    boolean a();
}
