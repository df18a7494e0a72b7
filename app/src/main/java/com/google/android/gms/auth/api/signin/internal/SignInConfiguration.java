package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.parcel.ParcelCreator;

/**
 * The sign-in configuration: the consumer package (field 2) and the sign-in options (field 5).
 */
public final class SignInConfiguration extends AbstractSafeParcelable {
    /**
     * ParcelCreator(16) reads this class back, and its field ids must match the ones written
     * below.
     */
    public static final Parcelable.Creator<SignInConfiguration> CREATOR = new ParcelCreator(16);

    public final String consumerPackageName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String consumerPackageName, GoogleSignInOptions options) {
        this.consumerPackageName = consumerPackageName;
        this.options = options;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The package name goes under field id 2 and the options under id 5, and the reader relies
        // on those ids. Passing false means a null package name or null options is left out of the
        // parcel.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, consumerPackageName, false);
        SafeParcelWriter.writeParcelable(parcel, 5, options, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
