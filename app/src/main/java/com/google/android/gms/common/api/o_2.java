package com.google.android.gms.common.api;

/**
 * GoogleApiClient under the name the tree uses.
 */
public abstract class o_2 extends GoogleApiClient {
}
