// Stand-in for a library's timed store: keeps values with the time they were put, measured in its unit.
package fa;

import java.util.concurrent.TimeUnit;

public final class TimedStore {
    public final TimeUnit unit;

    public TimedStore(TimeUnit unit) {
        this.unit = unit;
    }
}
