package app.logging;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;

import java.util.Objects;

/** The transport's network connection value. */
public final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {
    /**
     * Either field may be null; equals and hashCode treat two nulls as matching.
     */
    private final NetworkType networkType;
    private final MobileSubtype mobileSubtype;

    public NetworkConnectionInfoImpl(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public MobileSubtype getMobileSubtype() {
        return mobileSubtype;
    }

    @Override
    public boolean equals(Object o) {
        // Enum constants are singletons, so == compares them correctly and also handles null.
        return o instanceof NetworkConnectionInfoImpl && networkType == ((NetworkConnectionInfoImpl) o).networkType
                && mobileSubtype == ((NetworkConnectionInfoImpl) o).mobileSubtype;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects hash alike.
        return Objects.hash(networkType, mobileSubtype);
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + networkType + ", mobileSubtype=" + mobileSubtype + "}";
    }
}
