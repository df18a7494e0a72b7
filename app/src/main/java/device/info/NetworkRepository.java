/*
 * Builds a Network record holding a SIM operator code and, on request, the bearer type of the
 * active connection. The SIM code is null when the boolean resource checked first is true.
 * Otherwise it defaults to "00000" and is replaced by the SIM operator when a non-blank one is
 * readable. The bearer is looked up only when fAddBearer is set and ACCESS_NETWORK_STATE is
 * granted.
 */
package device.info;

import callback.ServicesCoreCallback;

import app.device.identity.Constants;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.dalrera.android.services.core.internal.data.Network;


import kotlin.jvm.internal.Intrinsics;
import org.slf4j.LoggerFactory;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

public final class NetworkRepository {
    public final ServicesCoreCallback callback;
    public final Context context;

    static {
        LoggerFactory.getLogger(NetworkRepository.class);
    }

    public NetworkRepository(Context context, ServicesCoreCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "servicesCoreCallback");
        this.context = context;
        this.callback = callback;
    }

    public final Network buildNetwork(boolean fAddBearer) {
        NetworkCapabilities capabilities = null;
        String strBaseline;
        Network network = new Network();
        Context context = this.context;
        ServicesCoreCallback servicesCoreCallback = this.callback;
        // Boolean resource telling whether the device is a TV.
        if (context.getResources().getBoolean(2130968578)) {
            strBaseline = null;
        } else {
            servicesCoreCallback.getClass();
            int zero = Constants.zero;
            Intrinsics.checkNotNullParameter(context, "context");
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            // The default stays in three cases: there is no TelephonyManager, the SIM state is
            // neither unknown nor ready, or the operator is null or blank.
            strBaseline = "00000";
            if (telephonyManager != null) {
                int simState = telephonyManager.getSimState();

                switch (simState) {
                    case TelephonyManager.SIM_STATE_UNKNOWN:
                    case TelephonyManager.SIM_STATE_READY:
                        String simOperator = telephonyManager.getSimOperator();
                        if (simOperator != null) {
                            // A blank operator such as "  " counts as missing, so the default is
                            // kept.
                            String str2 = (StringsKt.isBlank(simOperator) ^ true) ? simOperator : null;
                            if (str2 != null) {
                                strBaseline = str2;
                            }
                        }
                        break;
                }
            }
        }

        network.setSimCode(strBaseline);
        // A result of 0 from checkSelfPermission is PERMISSION_GRANTED. Without it, the bearer is
        // left unset.
        if (fAddBearer && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                android.net.Network activeNetwork = connectivityManager.getActiveNetwork();
                capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            }
            if (capabilities != null) {
                // The first match wins, in the order Wi-Fi, Ethernet, cellular. A network with
                // both Wi-Fi and cellular transport reports "WIFI". With no capabilities, the
                // bearer stays unset.
                network.setBearer(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "WIFI" : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ETHERNET" : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "CELLULAR" : "OTHER");
            }
        }

        return network;
    }
}
