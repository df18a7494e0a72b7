package ssl;

import com.google.gson.JsonIOException;

import com.google.gson.internal.ObjectConstructor;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import javax.net.ssl.SSLSocket;


/**
 * Matches SSL sockets by the package of their class and builds reflective adapters for them.
 */
public final class ConscryptSocketAdapter implements ObjectConstructor<Object>, DeferredSocketAdapter.Factory {
    public String packagePrefix;
    public final int mode;

    public ConscryptSocketAdapter(int i) {
        this.mode = i;
        // Only mode 4 presets a prefix; with any other mode the prefix stays unset until assigned.
        if (i == 4) {
            this.packagePrefix = "com.google.android.gms.org.conscrypt";
        }
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // The trailing dot stops the prefix from matching a longer sibling package name.
        return socket.getClass().getName().startsWith(this.packagePrefix + ".");
    }

    // Walks up the socket's class hierarchy to the OpenSSLSocketImpl class.
    @Override
    public SocketAdapter create(SSLSocket socket) {
        Class<?> socketClass;
        Class<?> superclass;
        Class<?> cls = socket.getClass();
        // The walk starts at the socket's own class, so a socket that is itself OpenSSLSocketImpl
        // matches.
        Class<?> current = cls;
        // Object's superclass is null, so the loop always ends. Reaching the top without a match
        // throws.
        do {
            socketClass = current;
            // The match is by simple name alone, so a class of that name in any package qualifies.
            if (socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new AndroidSocketAdapter((Class) socketClass);
            }
            superclass = socketClass.getSuperclass();
            current = superclass;
        } while (superclass != null);
        // The message names the socket's own class, not the last superclass walked.
        throw new AssertionError("No " + "OpenSSLSocketImpl" + " superclass of socket of type " + cls);
    }

    /**
     * This constructor sets any prefix together with any mode.
     */
    public ConscryptSocketAdapter(String str, int i) {
        this.mode = i;
        this.packagePrefix = str;
    }

    @Override
    public Object construct() {
        // construct never returns normally. Every mode throws a JsonIOException built from packagePrefix.
        switch (this.mode) {
            case 1:
                throw new JsonIOException(this.packagePrefix);
            default:
                throw new JsonIOException(this.packagePrefix);
        }
    }
}
