// Stand-in for a library's timed store: the time unit its entries are kept in.
package okhttp3.internal.connection;

import java.util.concurrent.TimeUnit;

public final class RealConnectionPool {
    public final TimeUnit unit;

    public RealConnectionPool(TimeUnit unit) {
        this.unit = unit;
    }
}
