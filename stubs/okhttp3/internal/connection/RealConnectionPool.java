// Stand-in for OkHttp's RealConnectionPool: only the time unit of its keep-alive.
package okhttp3.internal.connection;

import java.util.concurrent.TimeUnit;

public final class RealConnectionPool {
    public final TimeUnit unit;

    public RealConnectionPool(TimeUnit unit) {
        this.unit = unit;
    }
}
