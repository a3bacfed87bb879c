// Stand-in for a library's timed store: the time unit its entries are kept in.
package fa;

import java.util.concurrent.TimeUnit;

public final class TimedStore {
    public final TimeUnit unit;

    public TimedStore(TimeUnit unit) {
        this.unit = unit;
    }
}
