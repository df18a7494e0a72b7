package com.google.android.gms.common.api;

/**
 * An Api (a final class) built from a name, a client builder and a client key, under the name the
 * tree uses.
 */
public final class i_2 {
    public final Api api;

    public i_2(String name, a_2 clientBuilder, h_2 clientKey) {
        this.api = new Api(name, clientBuilder, clientKey.key);
    }
}
