package app.logging;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

import java.util.Objects;

/** The transport's client info value: the client type and the Android client's details. */
public final class StorageMetadataImpl extends StorageMetadata {
    private final ClientType clientType;
    private final AndroidClientInfo androidClientInfo;

    public StorageMetadataImpl(ClientType clientType, AndroidClientInfo androidClientInfo) {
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
        return o instanceof StorageMetadataImpl && clientType == ((StorageMetadataImpl) o).clientType
                && Objects.equals(androidClientInfo, ((StorageMetadataImpl) o).androidClientInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(clientType, androidClientInfo);
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + clientType + ", androidClientInfo=" + androidClientInfo + "}";
    }
}
