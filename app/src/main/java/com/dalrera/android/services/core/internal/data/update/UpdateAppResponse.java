/*
 * Receives the update app response: Gson fills identities and the ts string from the keys of the
 * same names, and either field stays null when its key is absent from the JSON.
 */
package com.dalrera.android.services.core.internal.data.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dalrera.android.services.core.internal.data.Identities;

/**
 * Represent the response of update app API
 */
public class UpdateAppResponse {

    @Expose
    @SerializedName("identities")
    private Identities identities;
    @Expose
    @SerializedName("ts")
    private String ts;

    public Identities getIdentities() {
        return identities;
    }

    public void setIdentities(Identities identities) {
        this.identities = identities;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
