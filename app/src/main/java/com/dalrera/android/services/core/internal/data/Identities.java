/*
 * Models an identities payload for Gson as two lists of WsIdentity, one under "networkIdentities"
 * and one under "applicationIdentities". Each list stays null until a setter or deserialization
 * assigns it.
 */
package com.dalrera.android.services.core.internal.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Identities {

    /**
     * When the JSON has no matching key this field stays null, so callers must handle null as well
     * as an empty list.
     */
    @Expose
    @SerializedName("networkIdentities")
    private List<WsIdentity> networkIdentities = null;

    @Expose
    @SerializedName("applicationIdentities")
    private List<WsIdentity> applicationIdentities = null;

    public List<WsIdentity> getApplicationIdentities() {
        return applicationIdentities;
    }

    public List<WsIdentity> getNetworkIdentities() {
        return networkIdentities;
    }

    public void setApplicationIdentities(List<WsIdentity> applicationIdentities) {
        this.applicationIdentities = applicationIdentities;
    }

    public void setNetworkIdentities(List<WsIdentity> networkIdentities) {
        this.networkIdentities = networkIdentities;
    }

    @NonNull
    @Override
    public String toString() {
        return "";
    }
}
