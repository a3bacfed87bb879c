// Stand-in for kotlinx.coroutines' Dispatchers: a is the default dispatcher.
package kotlinx.coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler Default = new DefaultScheduler();

    private Dispatchers() {
    }
}
