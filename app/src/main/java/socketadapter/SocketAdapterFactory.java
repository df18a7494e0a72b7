package socketadapter;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;

/**
 * OkHttp's DeferredSocketAdapter.Factory under the name the code uses: matches is matchesSocket,
 * createPlatform is create.
 */
public interface SocketAdapterFactory extends DeferredSocketAdapter.Factory {
    boolean matches(SSLSocket socket);

    SocketAdapter createPlatform(SSLSocket socket);

    @Override
    default boolean matchesSocket(SSLSocket socket) {
        return matches(socket);
    }

    @Override
    default okhttp3.internal.platform.android.SocketAdapter create(SSLSocket socket) {
        return createPlatform(socket);
    }
}
