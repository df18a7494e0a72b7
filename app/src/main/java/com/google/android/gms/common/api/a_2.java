package com.google.android.gms.common.api;

/**
 * Api.AbstractClientBuilder under the name the tree uses.
 */
public abstract class a_2 extends Api.AbstractClientBuilder {
}
