package com.google.android.gms.internal.auth;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.l_2;

/**
 * The account-transfer client the API calls zzac, zzae and zzag belong to.
 */
public class zzal extends l_2 {
    public zzal(Context context, Api api) {
        super(context, null, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
