/*
 * Carries the parameters of the init app request as a plain bean. Callers fill each part through
 * its setter, and Gson, when set to honour @Expose, writes each field under its @SerializedName
 * key, such as application, installReferrer or ts. Every field starts null and each setter stores
 * the given reference as is, so the request holds the same objects the caller passed in. By
 * default Gson leaves null fields out of the JSON.
 */
package com.dalrera.android.services.core.internal.data.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dalrera.android.services.common.api.data.InstallReferrer;
import com.dalrera.android.services.common.api.data.Referrer;
import com.dalrera.android.services.core.internal.data.Application;
import com.dalrera.android.services.core.internal.data.Device;
import com.dalrera.android.services.core.internal.data.Network;
import com.dalrera.android.services.core.internal.data.Os;

/**
 * Represent the params of the init app request
 */
public class InitAppRequest {
    @Expose
    @SerializedName("application")
    private Application application;
    @Expose
    @SerializedName("device")
    private Device device;
    @Expose
    @SerializedName("installReferrer")
    private InstallReferrer installReferrer;
    @Expose
    @SerializedName("network")
    private Network network;
    @Expose
    @SerializedName("os")
    private Os os;
    @Expose
    @SerializedName("referrer")
    private Referrer referrer;
    /**
     * The timestamp is kept as a string that this class never formats or parses, so the caller
     * must supply it already formatted.
     */
    @Expose
    @SerializedName("ts")
    private String ts;

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public InstallReferrer getInstallReferrer() {
        return installReferrer;
    }

    public void setInstallReferrer(InstallReferrer installReferrer) {
        this.installReferrer = installReferrer;
    }

    public Network getNetwork() {
        return network;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public Os getOs() {
        return os;
    }

    public void setOs(Os os) {
        this.os = os;
    }

    public Referrer getReferrer() {
        return referrer;
    }

    public void setReferrer(Referrer referrer) {
        this.referrer = referrer;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * Returns an empty string, so logging a request shows none of its field values.
     */
    @Override
    public String toString() {
        return "";
    }

}
