package apiclient;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * A GoogleApi built from a context, an optional activity, the API, its options and settings. The
 * library keeps that constructor private, so this hands on to its public context constructor.
 */
public abstract class GoogleApiBase extends GoogleApi {
    public GoogleApiBase(Context context, Activity activity, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        // Context, api, options and settings are handed on unchanged to the public GoogleApi
        // constructor.
        super(context, api, options, settings);
    }
}
