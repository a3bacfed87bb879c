// Stand-in for kotlinx.coroutines' DefaultScheduler: a plain pool of daemon threads.
package kotlinx.coroutines.scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultScheduler extends kotlinx.coroutines.CoroutineDispatcher {
    /**
     * Unbounded, unlike kotlinx.coroutines' Default, capped at the CPU count.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "DefaultDispatcher-worker");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void dispatch(coroutines.CoroutineContext context, Runnable block) {
        pool.execute(block);
    }
}
