package com.google.android.gms.common.api;

/**
 * Holds a new Api.ClientKey (a final class) under the name the tree uses.
 */
public final class h_2 {
    public final Api.ClientKey key = new Api.ClientKey();
}
