// Stand-in for Kotlin coroutines' Job: a() tells whether it is still running.
package kotlinx.coroutines;

public interface Job {
    boolean isActive();
}
