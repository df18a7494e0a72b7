package com.google.android.gms.common.api;

/**
 * Api.ApiOptions under the name the tree uses; {@code l} is NO_OPTIONS.
 */
public interface e_2 extends Api.ApiOptions {
    Api.ApiOptions.NoOptions l = Api.ApiOptions.NO_OPTIONS;
}
