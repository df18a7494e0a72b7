package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import auth.google.SignInParcelCreator;
import auth.google.GoogleSignInOptionsExtensionParcelable;

/**
 * Google sign-in options (play-services' class of this name keeps its constructors private): the
 * requested scopes, account, flags, client ids and extensions by type.
 */
public class GoogleSignInOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new SignInParcelCreator(1);
    /** The games scope. */
    public static final Scope x = new Scope("https://www.googleapis.com/auth/games");
    /** The games-lite scope, covered by the games scope. */
    public static final Scope w = new Scope("https://www.googleapis.com/auth/games_lite");
    /** The openid scope, needed for an id token. */
    public static final Scope v = new Scope("openid");

    public final int versionCode;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map extensions, String logSessionId) {
        this.versionCode = versionCode;
        // Stored without a copy, so the caller's list and this object share entries.
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        // A null map becomes an empty one, so writeToParcel can call values() without a null
        // check.
        this.extensions = extensions == null ? new HashMap<>() : extensions;
        this.logSessionId = logSessionId;
    }

    /** Keys the extensions by their type. */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> g(List<GoogleSignInOptionsExtensionParcelable> list) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<>();
        // A null list gives an empty map.
        if (list != null) {
            for (GoogleSignInOptionsExtensionParcelable record : list) {
                // When two extensions share a type, the later one in the list replaces the
                // earlier.
                map.put(record.type, record);
            }
        }
        return map;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 10 are matched on read, so their numbers must not change.
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, scopes, false);
        SafeParcelWriter.writeParcelable(parcel, 3, account, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, idTokenRequested);
        SafeParcelWriter.writeBoolean(parcel, 5, serverAuthCodeRequested);
        SafeParcelWriter.writeBoolean(parcel, 6, forceCodeForRefreshToken);
        SafeParcelWriter.writeString(parcel, 7, serverClientId, false);
        SafeParcelWriter.writeString(parcel, 8, hostedDomain, false);
        // Only the values are written and the keys are dropped, so each extension must carry its
        // own type. HashMap gives the values in no fixed order.
        SafeParcelWriter.writeTypedList(parcel, 9, new ArrayList<>(extensions.values()), false);
        SafeParcelWriter.writeString(parcel, 10, logSessionId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
