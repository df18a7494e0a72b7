package app.parcel;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.dalrera.android.services.core.sfr.model.Application;
import com.dalrera.android.services.core.sfr.model.Tutorial;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import kotlin.jvm.internal.Intrinsics;
import app.proxy.ArrayRecord;
import app.proxy.BundleRecord;
import auth.google.GoogleSignInOptionsExtensionParcelable;
import optionals.OptionalHolderA;
import optionals.OptionalIntString;
import optionals.OptionalStringPair;
import app.fieldmapping.StringToIntEntry;
import app.fieldmapping.StringToIntConverter;
import app.fieldmapping.ConverterWrapper;

import java.util.ArrayList;

public final class ParcelCreator implements android.os.Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    // The low 16 bits of each field header hold the field id.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BeginSignInResult(pendingIntent);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GetPhoneNumberHintIntentRequest(value);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourth = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GetSignInIntentRequest(first, second, third, fourth, flag, number);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                String first = null;
                String second = null;
                String third = null;
                boolean thirdFlag = false;
                boolean secondFlag = false;
                boolean firstFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            arrayList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 7:
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleIdTokenRequestOptions(firstFlag, first, second, secondFlag, third, arrayList, thirdFlag);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            text = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PasskeyJsonRequestOptions(text, flag);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PasskeysRequestOptions(flag, bytes, text);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PasswordRequestOptions(flag);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String first = null;
                PendingIntent pendingIntent = null;
                String second = null;
                ArrayList arrayList = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            arrayList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 5:
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SaveAccountLinkingTokenRequest(pendingIntent, first, second, arrayList, third, number);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String text = null;
                SignInPassword stringPair = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringPair = (SignInPassword) SafeParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
                    } else if (fieldId == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SavePasswordRequest(stringPair, text, number);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SavePasswordResult(pendingIntent);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PublicKeyCredential extraParcelable = null;
                String first = null;
                String second = null;
                String third = null;
                Uri uri = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourth = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            fifth = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            sixth = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            seventh = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\t':
                            extraParcelable = (PublicKeyCredential) SafeParcelReader.createParcelable(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInCredential(first, second, third, fourth, uri, fifth, sixth, seventh, extraParcelable);
            }
            case '\f': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInPassword(first, second);
            }
            case '\r': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                int version = 0;
                long longValue = 0;
                String text = null;
                byte[] bytes = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        longValue = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 4) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 5) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else if (fieldId != 1000) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleRecord(version, text, number, longValue, bytes, bundle);
            }
            case '\u000e': {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstNumber = 0;
                PendingIntent pendingIntent = null;
                Bundle bundle = null;
                byte[] bytes = null;
                int secondNumber = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 3) {
                        secondNumber = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else if (fieldId == 5) {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 1000) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        version = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ArrayRecord(version, firstNumber, pendingIntent, secondNumber, bundle, bytes);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                bundle = SafeParcelReader.createBundle(parcel, header);
                            }
                        } else {
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(firstNumber, secondNumber, bundle);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                GoogleSignInOptions googleSignInOptions = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInConfiguration(text, googleSignInOptions);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                PendingIntent pendingIntent = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondNumber = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(firstNumber, secondNumber, pendingIntent, text);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                long longValue = -1;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        longValue = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Feature(text, number, longValue);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                IBinder iBinder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            iBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleCertificatesLookupQuery(text, firstFlag, secondFlag, iBinder, thirdFlag, fourthFlag);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                String text = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleCertificatesLookupResponse(firstNumber, secondNumber, text, flag);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                IBinder iBinder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        iBinder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleCertificatesQuery(text, iBinder, firstFlag, secondFlag);
            }
            case 22: {
                OptionalHolderA optionalHolderA = new OptionalHolderA();
                int dataPosition = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if (parcel.dataPosition() - dataPosition < size) {
                        optionalHolderA.stringPair = (OptionalStringPair) (parcel.readInt() != 0 ? OptionalStringPair.CREATOR.createFromParcel(parcel) : null);
                        if (parcel.dataPosition() - dataPosition < size) {
                            optionalHolderA.intString = (OptionalIntString) (parcel.readInt() != 0 ? OptionalIntString.CREATOR.createFromParcel(parcel) : null);
                        }
                    }
                    return optionalHolderA;
                } finally {
                    if (dataPosition > Integer.MAX_VALUE - size) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(dataPosition + size);
                }
            }
            case 23: {
                OptionalStringPair optionalStringPair = new OptionalStringPair();
                int dataPosition = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if (parcel.dataPosition() - dataPosition < size) {
                        optionalStringPair.first = parcel.readString();
                        if (parcel.dataPosition() - dataPosition < size) {
                            optionalStringPair.second = parcel.readString();
                        }
                    }
                    return optionalStringPair;
                } finally {
                    if (dataPosition > Integer.MAX_VALUE - size) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(dataPosition + size);
                }
            }
            case 24: {
                OptionalIntString optionalIntString = new OptionalIntString();
                optionalIntString.number = 0;
                int dataPosition = parcel.dataPosition();
                int size = parcel.readInt();
                try {
                    if (size < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    if (parcel.dataPosition() - dataPosition < size) {
                        optionalIntString.number = parcel.readInt();
                        if (parcel.dataPosition() - dataPosition < size) {
                            optionalIntString.text = parcel.readString();
                        }
                    }
                    return optionalIntString;
                } finally {
                    if (dataPosition > Integer.MAX_VALUE - size) {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                    parcel.setDataPosition(dataPosition + size);
                }
            }
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Application(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), (Uri) parcel.readParcelable(Application.class.getClassLoader()));
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Tutorial(parcel.readLong(), parcel.readInt(), parcel.readInt() != 0);
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                StringToIntConverter resultList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        resultList = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConverterWrapper(number, resultList);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        arrayList = SafeParcelReader.createTypedList(parcel, header, StringToIntEntry.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringToIntConverter(number, arrayList);
            }
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstNumber = 0;
                String text = null;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringToIntEntry(firstNumber, text, secondNumber);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new BeginSignInResult[size];
            case 1:
                return new GetPhoneNumberHintIntentRequest[size];
            case 2:
                return new GetSignInIntentRequest[size];
            case 3:
                return new GoogleIdTokenRequestOptions[size];
            case 4:
                return new PasskeyJsonRequestOptions[size];
            case 5:
                return new PasskeysRequestOptions[size];
            case 6:
                return new PasswordRequestOptions[size];
            case 7:
                return new SaveAccountLinkingTokenRequest[size];
            case 8:
                return new SaveAccountLinkingTokenResult[size];
            case 9:
                return new SavePasswordRequest[size];
            case 10:
                return new SavePasswordResult[size];
            case 11:
                return new SignInCredential[size];
            case '\f':
                return new SignInPassword[size];
            case '\r':
                return new BundleRecord[size];
            case '\u000e':
                return new ArrayRecord[size];
            case 15:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 16:
                return new SignInConfiguration[size];
            case 17:
                return new ConnectionResult[size];
            case 18:
                return new Feature[size];
            case 19:
                return new GoogleCertificatesLookupQuery[size];
            case 20:
                return new GoogleCertificatesLookupResponse[size];
            case 21:
                return new GoogleCertificatesQuery[size];
            case 22:
                return new OptionalHolderA[size];
            case 23:
                return new OptionalStringPair[size];
            case 24:
                return new OptionalIntString[size];
            case 25:
                return new Application[size];
            case 26:
                return new Tutorial[size];
            case 27:
                return new ConverterWrapper[size];
            case 28:
                return new StringToIntConverter[size];
            default:
                return new StringToIntEntry[size];
        }
    }
}
