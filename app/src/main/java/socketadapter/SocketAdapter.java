package socketadapter;

/**
 * OkHttp's SocketAdapter under the name the code uses.
 */
public interface SocketAdapter extends okhttp3.internal.platform.android.SocketAdapter {
}
