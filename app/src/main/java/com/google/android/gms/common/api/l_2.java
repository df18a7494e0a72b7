package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

/**
 * GoogleApi with the (context, activity, api, options, settings) constructor the tree calls. The
 * library keeps that constructor private, so this hands on to its public context constructor.
 */
public abstract class l_2 extends GoogleApi {
    public l_2(Context context, Activity activity, i_2 api, Api.ApiOptions options, GoogleApi.Settings settings) {
        this(context, activity, api.api, options, settings);
    }

    public l_2(Context context, Activity activity, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
