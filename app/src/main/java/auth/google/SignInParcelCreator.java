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
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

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
                int g0 = SafeParcelReader.validateObjectHeader(parcel);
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
                            i = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        case '\u0002':
                            str = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        case '\u0003':
                            str2 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        case '\u0004':
                            str3 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        case '\u0005':
                            str4 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        case '\u0006':
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                            continue;
                        case '\u0007':
                            str5 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        case '\b':
                            j = SafeParcelReader.readLong(parcel, readInt);
                            continue;
                        case '\t':
                            str7 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        case '\n':
                            arrayList = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                            continue;
                        case '\u000b':
                            str8 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        case '\f':
                            str6 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }

                }
                SafeParcelReader.ensureAtEnd(parcel, g0);
                return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str7, arrayList, str8, str6);
            case 1:
                int i2 = SafeParcelReader.validateObjectHeader(parcel);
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
                            i3 = SafeParcelReader.readInt(parcel, readInt2);
                            continue;
                        case '\u0002':
                            arrayList2 = SafeParcelReader.createTypedList(parcel, readInt2, Scope.CREATOR);
                            continue;
                        case '\u0003':
                            account = (Account) SafeParcelReader.createParcelable(parcel, readInt2, Account.CREATOR);
                            continue;
                        case '\u0004':
                            z1 = SafeParcelReader.readBoolean(parcel, readInt2);
                            continue;
                        case '\u0005':
                            z2 = SafeParcelReader.readBoolean(parcel, readInt2);
                            continue;
                        case '\u0006':
                            z3 = SafeParcelReader.readBoolean(parcel, readInt2);
                            continue;
                        case '\u0007':
                            str9 = SafeParcelReader.createString(parcel, readInt2);
                            continue;
                        case '\b':
                            str10 = SafeParcelReader.createString(parcel, readInt2);
                            continue;
                        case '\t':
                            arrayList3 = SafeParcelReader.createTypedList(parcel, readInt2, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            continue;
                        case '\n':
                            str11 = SafeParcelReader.createString(parcel, readInt2);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt2);
                            continue;
                    }

                }
                SafeParcelReader.ensureAtEnd(parcel, i2);
                return new GoogleSignInOptions(i3, arrayList2, account, z1, z2, z3, str9, str10, GoogleSignInOptions.g(arrayList3), str11);
            default:
                int g0b = SafeParcelReader.validateObjectHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                String str12 = "";
                String str13 = "";
                while (parcel.dataPosition() < g0b) {
                    int readInt3 = parcel.readInt();
                    char c = (char) readInt3;
                    if (c != 4) {
                        if (c != 7) {
                            if (c != 8) {
                                SafeParcelReader.skipUnknownField(parcel, readInt3);
                            } else {
                                str12 = SafeParcelReader.createString(parcel, readInt3);
                            }
                        } else {
                            googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, readInt3, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        str13 = SafeParcelReader.createString(parcel, readInt3);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, g0b);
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
