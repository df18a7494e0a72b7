/*
 * Carries the update app request as a plain bean whose fields Gson writes under their
 * @SerializedName keys when @Expose is honoured. It shares the application, device, network, os
 * and ts parts of the init request but sends identities in place of the two referrer fields. Each
 * setter stores the given reference as is, and each field starts null.
 */
package com.dalrera.android.services.core.internal.data.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dalrera.android.services.core.internal.data.Application;
import com.dalrera.android.services.core.internal.data.Device;
import com.dalrera.android.services.core.internal.data.Identities;
import com.dalrera.android.services.core.internal.data.Network;
import com.dalrera.android.services.core.internal.data.Os;

/**
 * Represent a update app request data
 */
public class UpdateAppRequest {
    @Expose
    @SerializedName("application")
    private Application application;
    @Expose
    @SerializedName("device")
    private Device device;
    /**
     * The same Identities type also comes back in the update response, so one type is used in both
     * directions.
     */
    @Expose
    @SerializedName("identities")
    private Identities identities;
    @Expose
    @SerializedName("network")
    private Network network;
    @Expose
    @SerializedName("os")
    private Os os;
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

    public Identities getIdentities() {
        return identities;
    }

    public void setIdentities(Identities identities) {
        this.identities = identities;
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

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * Returns an empty string, so printing the request shows no field values.
     */
    @Override
    public String toString() {
        return "";
    }

}
