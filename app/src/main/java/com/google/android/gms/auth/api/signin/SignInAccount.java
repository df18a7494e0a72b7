package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import auth.google.SignInParcelCreator;

/**
 * A sign-in result account (play-services' class of this name keeps its constructor package-private).
 */
public class SignInAccount extends AbstractSafeParcelable {
    /**
     * The argument 2 is passed as is to SignInParcelCreator, which builds instances when a
     * SignInAccount is read back.
     */
    public static final Parcelable.Creator<SignInAccount> CREATOR = new SignInParcelCreator(2);

    public final String email;
    public final GoogleSignInAccount account;
    public final String userId;

    public SignInAccount(String email, GoogleSignInAccount account, String userId) {
        this.email = email;
        this.account = account;
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Email, account and user id go under field ids 4, 7 and 8, and a reader matches fields by
        // id, so these ids must stay fixed. With false as the last argument, a null field is left
        // out rather than written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 4, email, false);
        SafeParcelWriter.writeParcelable(parcel, 7, account, flags, false);
        SafeParcelWriter.writeString(parcel, 8, userId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
