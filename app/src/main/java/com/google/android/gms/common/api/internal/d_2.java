package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.s_2;

/**
 * BaseImplementation.ApiMethodImpl under the name the tree uses.
 */
public abstract class d_2 extends BaseImplementation.ApiMethodImpl<s_2, b_2> {
    public d_2(i_2 api, o_2 googleApiClient) {
        super(api.api, googleApiClient);
    }
}
