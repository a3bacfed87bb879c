/*
 * Checks that SerialExecutor hands only one task at a time to the underlying executor, in order,
 * and that a task which throws still passes control to the next one.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SerialExecutorTest {

    @Test
    public void runsTasksInOrderOneAtATimeEvenWhenOneThrows() {
        ArrayDeque<Runnable> pending = new ArrayDeque<>();
        // The underlying executor only queues runnables, so the test decides when each task
        // actually runs.
        SerialExecutor executor = new SerialExecutor(pending::add);
        List<String> ran = new ArrayList<>();
        Runnable failing = () -> {
            throw new IllegalStateException();
        };
        executor.execute(failing);
        executor.execute(() -> ran.add("second"));
        // Only the active task reaches the underlying executor, and a failing one still hands over.
        assertEquals(1, pending.size());
        // Running the wrapped task rethrows its exception, but the next task has already been
        // queued.
        assertThrows(IllegalStateException.class, () -> pending.poll().run());
        pending.poll().run();
        assertEquals(List.of("second"), ran);
        // Once the queue is drained there is no active task.
        assertNull(executor.active);

        // Kind 0 schedules the next task the same way.
        executor.tasks.add(() -> ran.add("queued"));
        // The failing task throws through the runnable, yet the queued task still reaches pending.
        assertThrows(IllegalStateException.class, new DispatchRunnable(executor, 0, failing)::run);
        pending.poll().run();
        assertEquals(List.of("second", "queued"), ran);
    }
}
