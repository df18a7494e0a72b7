package app.smsretriever;

import apiclient.ApiClientBuilder;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;

public abstract class SmsRetrieverClient extends l_2 {

    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, api, e_2.l, k_2.c);
    }
    public SmsRetrieverClient(Context context) {
        super(context, null, api, e_2.l, k_2.c);
    }
    /**
     * api is built from clientKey and clientBuilder, so those two must stay declared above it,
     * because static fields initialize in textual order.
     */
    private static final h_2 clientKey = new h_2();
    private static final a_2 clientBuilder = new ApiClientBuilder(4);
    private static final i_2 api = new i_2("SmsRetriever.API", clientBuilder, clientKey);
}
