package com.google.android.gms.common.api;

/**
 * Api.AnyClient under the name the tree uses.
 */
public interface b_2 extends Api.AnyClient {
}
