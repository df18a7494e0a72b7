package apiclient;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.lang.reflect.Proxy;

/**
 * Client builder of a Google API, by kind (4: the SMS retriever). Its clients connect to Google
 * Play services on a device; here the client built is a stand-in that never connects, so calls
 * through it stay queued.
 */
public final class ApiClientBuilder extends Api.AbstractClientBuilder {
    /**
     * The shown code reads kind only to build the client's toString text.
     */
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // Every Api.Client call is answered by this handler: equals compares identity, hashCode
        // uses the identity hash, and toString names the kind.
        return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(), new Class<?>[]{Api.Client.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "equals" -> proxy == args[0];
                    case "hashCode" -> System.identityHashCode(proxy);
                    case "toString" -> "ApiClientBuilder.client(" + kind + ")";
                    // Other calls answer false for a boolean, 0 for an int and null for anything
                    // else, so a query such as isConnected reads false.
                    default -> method.getReturnType() == boolean.class ? Boolean.FALSE
                            : method.getReturnType() == int.class ? Integer.valueOf(0) : null;
                });
    }
}
