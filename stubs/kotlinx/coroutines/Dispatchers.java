// Stand-in for kotlinx.coroutines' Dispatchers: only Default.
package kotlinx.coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler Default = new DefaultScheduler();

    private Dispatchers() {
    }
}
