package apiclient;

import com.google.android.gms.common.api.a_2;

/**
 * Client builder of a Google API, by kind (4: the SMS retriever). Its clients connect to Google
 * Play services on a device; here none is built.
 */
public final class ApiClientBuilder extends a_2 {
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }
}
