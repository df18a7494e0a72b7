package com.dalrera.android.services.core.internal.data.use;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dalrera.android.services.core.internal.data.Application;
import com.dalrera.android.services.core.internal.data.Device;

/**
 * Request body pairing device and application metadata; both fields are serialized under the JSON
 * names "device" and "application" and are fixed at construction.
 */
public class UseAppRequest {

    /**
     * Both fields carry Expose, so they are still written when Gson skips fields without it.
     */
    @Expose
    @SerializedName(value = "device")
    private final Device device;

    @Expose
    @SerializedName(value = "application")
    private final Application application;

    /**
     * Arguments are stored as given, with no null check, so either getter can return null.
     */
    public UseAppRequest(Device device, Application application) {
        this.device = device;
        this.application = application;
    }

    /**
     * Get the metadata of the application
     * @return the metadata of the application
     */
    public Application getApplication() {
        return application;
    }

    /**
     * Get the metadata of the device
     * @return the metadata of the device
     */
    public Device getDevice() {
        return device;
    }

    /**
     * Returns an empty string so device and application details never reach the logs.
     */
    @Override
    public String toString() {
        return "";
    }
}
