package auth.google;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import bundles.BundleIntRecord;
import parcel.ParcelHelper;

/**
 * Parcelable creator for the sign in classes
 */
public final class SignInParcelCreator implements Parcelable.Creator {

    public final int kind;

    /**
     * @param i 0 for GoogleSignInAccount, 1 for GoogleSignInOptions, any other value for SignInAccount
     */
    public SignInParcelCreator(int i) {
        this.kind = i;
    }

    @NonNull
    @Override
    public final Object createFromParcel(@NonNull Parcel parcel) {
        switch (kind) {
            case 0:
                int g0 = ParcelHelper.validateObjectHeader(parcel);
                int i = 0;
                String str = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                Uri uri = null;
                String str5 = null;
                String str6 = null;
                ArrayList arrayList = null;
                String str7 = null;
                String str8 = null;
                long j = 0;
                while (parcel.dataPosition() < g0) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            i = ParcelHelper.readInt(readInt, parcel);
                            continue;
                        case '\u0002':
                            str = ParcelHelper.createString(readInt, parcel);
                            continue;
                        case '\u0003':
                            str2 = ParcelHelper.createString(readInt, parcel);
                            continue;
                        case '\u0004':
                            str3 = ParcelHelper.createString(readInt, parcel);
                            continue;
                        case '\u0005':
                            str4 = ParcelHelper.createString(readInt, parcel);
                            continue;
                        case '\u0006':
                            uri = (Uri) ParcelHelper.createParcelable(parcel, readInt, Uri.CREATOR);
                            continue;
                        case '\u0007':
                            str5 = ParcelHelper.createString(readInt, parcel);
                            continue;
                        case '\b':
                            j = ParcelHelper.readLong(readInt, parcel);
                            continue;
                        case '\t':
                            str7 = ParcelHelper.createString(readInt, parcel);
                            continue;
                        case '\n':
                            arrayList = ParcelHelper.createTypedList(parcel, readInt, Scope.CREATOR);
                            continue;
                        case '\u000b':
                            str8 = ParcelHelper.createString(readInt, parcel);
                            continue;
                        case '\f':
                            str6 = ParcelHelper.createString(readInt, parcel);
                            continue;
                        default:
                            ParcelHelper.skipUnknownField(readInt, parcel);
                            continue;
                    }

                }
                ParcelHelper.ensureAtEnd(g0, parcel);
                return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str7, arrayList, str8, str6);
            case 1:
                int i2 = ParcelHelper.validateObjectHeader(parcel);
                ArrayList arrayList2 = null;
                ArrayList arrayList3 = null;
                Account account = null;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                int i3 = 0;
                boolean z1 = false;
                boolean z2 = false;
                boolean z3 = false;
                while (parcel.dataPosition() < i2) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case '\u0001':
                            i3 = ParcelHelper.readInt(readInt2, parcel);
                            continue;
                        case '\u0002':
                            arrayList2 = ParcelHelper.createTypedList(parcel, readInt2, Scope.CREATOR);
                            continue;
                        case '\u0003':
                            account = (Account) ParcelHelper.createParcelable(parcel, readInt2, Account.CREATOR);
                            continue;
                        case '\u0004':
                            z1 = ParcelHelper.readBoolean(readInt2, parcel);
                            continue;
                        case '\u0005':
                            z2 = ParcelHelper.readBoolean(readInt2, parcel);
                            continue;
                        case '\u0006':
                            z3 = ParcelHelper.readBoolean(readInt2, parcel);
                            continue;
                        case '\u0007':
                            str9 = ParcelHelper.createString(readInt2, parcel);
                            continue;
                        case '\b':
                            str10 = ParcelHelper.createString(readInt2, parcel);
                            continue;
                        case '\t':
                            arrayList3 = ParcelHelper.createTypedList(parcel, readInt2, BundleIntRecord.CREATOR);
                            continue;
                        case '\n':
                            str11 = ParcelHelper.createString(readInt2, parcel);
                            continue;
                        default:
                            ParcelHelper.skipUnknownField(readInt2, parcel);
                            continue;
                    }

                }
                ParcelHelper.ensureAtEnd(i2, parcel);
                return new GoogleSignInOptions(i3, arrayList2, account, z1, z2, z3, str9, str10, GoogleSignInOptions.g(arrayList3), str11);
            default:
                int g0b = ParcelHelper.validateObjectHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                String str12 = "";
                String str13 = "";
                while (parcel.dataPosition() < g0b) {
                    int readInt3 = parcel.readInt();
                    char c = (char) readInt3;
                    if (c != 4) {
                        if (c != 7) {
                            if (c != 8) {
                                ParcelHelper.skipUnknownField(readInt3, parcel);
                            } else {
                                str12 = ParcelHelper.createString(readInt3, parcel);
                            }
                        } else {
                            googleSignInAccount = (GoogleSignInAccount) ParcelHelper.createParcelable(parcel, readInt3, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        str13 = ParcelHelper.createString(readInt3, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(g0b, parcel);
                return new SignInAccount(str13, googleSignInAccount, str12);
        }
    }

    @NonNull
    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new GoogleSignInAccount[i];
            case 1:
                return new GoogleSignInOptions[i];
            default:
                return new SignInAccount[i];
        }
    }
}
