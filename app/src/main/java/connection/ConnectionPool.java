package connection;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import java.util.concurrent.TimeUnit;

/** OkHttp's connection pool with its defaults: 5 idle connections kept for 5 units of time. */
public final class ConnectionPool {
    public final RealConnectionPool delegate;

    public ConnectionPool(TaskRunner taskRunner, TimeUnit timeUnit) {
        // Five idle connections are kept for five of the caller's time units; TimeUnit.MINUTES
        // gives five minutes.
        this.delegate = new RealConnectionPool(taskRunner, 5, 5L, timeUnit);
    }
}
