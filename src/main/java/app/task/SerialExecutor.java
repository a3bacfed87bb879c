/*
 * Serial executor: tasks queue under the instance lock and reach the wrapped executor one at a
 * time.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in the order given, on an underlying executor.
 */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * Null means idle; a non-null value is the task running or handed on now.
     */
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        // Each task schedules the next one when it ends (DispatchRunnable kind 19).
        tasks.add(new DispatchRunnable(this, task));
        // Only an idle executor starts at once; otherwise the running task's end starts the next.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // An empty queue sets active to null, so the next execute starts again.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
