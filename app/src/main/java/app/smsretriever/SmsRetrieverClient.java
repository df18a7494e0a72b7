/*
 * Abstract Google API client bound to the SmsRetriever.API descriptor, using no options and
 * default settings, built from either an Activity or a plain Context with no activity.
 */
package app.smsretriever;

import apiclient.ApiClientBuilder;
import apiclient.GoogleApiBase;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.AbstractClientBuilder;
import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.api.Api.ClientKey;
import com.google.android.gms.common.api.GoogleApi.Settings;

public abstract class SmsRetrieverClient extends GoogleApiBase {

    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, api, ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }
    public SmsRetrieverClient(Context context) {
        super(context, null, api, ApiOptions.NO_OPTIONS, Settings.DEFAULT_SETTINGS);
    }
    private static final ClientKey clientKey = new ClientKey();
    private static final AbstractClientBuilder clientBuilder = new ApiClientBuilder(4);
    /**
     * Static fields initialize in textual order, so clientKey and clientBuilder are already set
     * when this Api is built.
     */
    private static final Api api = new Api("SmsRetriever.API", clientBuilder, clientKey);
}
