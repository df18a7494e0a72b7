package com.google.android.gms.internal.auth;

import apiclient.GoogleApiBase;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * The account-transfer client the API calls zzac, zzae and zzag belong to.
 */
public class zzal extends GoogleApiBase {
    public zzal(Context context, Api api) {
        // This API takes no options, so every client is built with NO_OPTIONS and default
        // settings.
        super(context, null, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
