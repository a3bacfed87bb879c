package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SerialExecutorTest {

    @Test
    public void runsTasksInOrderOneAtATimeEvenWhenOneThrows() {
        ArrayDeque<Runnable> pending = new ArrayDeque<>();
        SerialExecutor executor = new SerialExecutor(pending::add);
        List<String> ran = new ArrayList<>();
        executor.execute(() -> {
            ran.add("first");
            throw new IllegalStateException("boom");
        });
        executor.execute(() -> ran.add("second"));
        // Only the active task reaches the underlying executor.
        assertEquals(1, pending.size());

        assertThrows(IllegalStateException.class, () -> pending.poll().run());
        // The failing task still handed over to the next one.
        assertEquals(1, pending.size());
        pending.poll().run();
        assertEquals(List.of("first", "second"), ran);
        assertEquals(null, executor.active);
    }

    @Test
    public void kindZeroAlsoSchedulesTheNextTask() {
        ArrayDeque<Runnable> pending = new ArrayDeque<>();
        SerialExecutor executor = new SerialExecutor(pending::add);
        List<String> ran = new ArrayList<>();
        executor.tasks.add(() -> ran.add("queued"));

        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(executor, 0, (Runnable) () -> {
            throw new IllegalStateException();
        }).run());
        pending.poll().run();
        assertEquals(List.of("queued"), ran);
    }
}
