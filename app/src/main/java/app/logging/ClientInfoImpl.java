package app.logging;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

import java.util.Objects;

/** The transport's client info value: the client type and the Android client's details. */
public final class ClientInfoImpl extends ClientInfo {
    private final ClientType clientType;
    private final AndroidClientInfo androidClientInfo;

    public ClientInfoImpl(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public ClientType getClientType() {
        return clientType;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public boolean equals(Object o) {
        // clientType is an enum, so == matches constants; androidClientInfo may be null on both
        // sides.
        return o instanceof ClientInfoImpl && clientType == ((ClientInfoImpl) o).clientType
                && Objects.equals(androidClientInfo, ((ClientInfoImpl) o).androidClientInfo);
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so equal values can hash differently in different
        // processes.
        return Objects.hash(clientType, androidClientInfo);
    }

    @Override
    public String toString() {
        // Prints as ClientInfo{...}, without the Impl suffix.
        return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + androidClientInfo + "}";
    }
}
