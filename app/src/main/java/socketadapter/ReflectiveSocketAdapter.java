package socketadapter;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/**
 * OkHttp's AndroidSocketAdapter: drives a Conscrypt-style socket class through reflection.
 */
public final class ReflectiveSocketAdapter extends AndroidSocketAdapter implements SocketAdapter {
    @SuppressWarnings("unchecked")
    public ReflectiveSocketAdapter(Class<?> sslSocketClass) {
        super((Class) sslSocketClass);
    }
}
