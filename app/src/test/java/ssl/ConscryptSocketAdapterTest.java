package ssl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.org.conscrypt.OpenSSLSocketImpl;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

import org.junit.Test;

import com.google.gson.internal.ObjectConstructor;

import com.google.gson.JsonIOException;

public class ConscryptSocketAdapterTest {

    @Test
    public void playProviderAdapterMatchesOnlyConscryptSockets() {
        // Whether a socket matches depends on the package of its class. The deferred adapter
        // passes the question on to the wrapped one.
        DeferredSocketAdapter deferred = new DeferredSocketAdapter(new ConscryptSocketAdapter(4));
        SSLSocket conscrypt = new OpenSSLSocketImpl.Wrapped();
        SSLSocket platform = new PlainSocket();
        assertTrue(deferred.matchesSocket(conscrypt));
        assertFalse(deferred.matchesSocket(platform));
        assertTrue(deferred.isSupported());

        // Other modes have no prefix; a prefix matches whole package names only.
        assertFalse(new ConscryptSocketAdapter(1).matchesSocket(conscrypt));
        // "consc" is cut off mid-name, so it does not match the "conscrypt" package.
        assertFalse(new ConscryptSocketAdapter("com.google.android.gms.org.consc", 4).matchesSocket(conscrypt));
    }

    @Test
    public void platformAdapterIsBuiltForTheOpenSslSuperclass() {
        ConscryptSocketAdapter factory = new ConscryptSocketAdapter(4);
        // Given the Wrapped subclass, the adapter is built for its OpenSSLSocketImpl superclass,
        // so a plain OpenSSLSocketImpl matches too.
        SocketAdapter adapter = factory.create(new OpenSSLSocketImpl.Wrapped());
        assertTrue(adapter.matchesSocket(new OpenSSLSocketImpl()));
        // A socket outside that class tree fails with AssertionError.
        assertThrows(AssertionError.class,
                () -> factory.create(new PlainSocket()));
    }

    @Test
    public void constructorFailsWithItsMessage() {
        // The same class also serves as a Gson ObjectConstructor. Its construct throws
        // JsonIOException with the given message.
        ObjectConstructor<Object> constructor = new ConscryptSocketAdapter("no constructor", 1);
        JsonIOException error = assertThrows(JsonIOException.class, constructor::construct);
        assertEquals("no constructor", error.getMessage());
    }
}
