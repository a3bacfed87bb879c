// Stand-in for kotlinx.coroutines' Job: only whether it still runs.
package kotlinx.coroutines;

public interface Job {
    boolean isActive();
}
