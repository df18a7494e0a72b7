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

import kotlin.jvm.internal.Intrinsics;
import extras.ExtraParcelable;
import app.proxy.ArrayRecord;
import app.proxy.BundleRecord;
import bundles.BundleIntRecord;
import tokens.BinderFlags;
import tokens.BinderToken;
import tokens.IntentStatus;
import tokens.TimedToken;
import tokens.TokenPair;
import optionals.OptionalHolderA;
import optionals.OptionalIntString;
import optionals.OptionalStringPair;
import results.ResultInfo;
import results.ResultList;
import results.ResultWithItem;
import parcelio.ParcelHelper;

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
                int end = ParcelHelper.validateHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new PendingIntentHolder(pendingIntent);
            }
            case 1: {
                int end = ParcelHelper.validateHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        value = ParcelHelper.readInt(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new IntHolder(value);
            }
            case 2: {
                int end = ParcelHelper.validateHeader(parcel);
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
                            first = ParcelHelper.readString(header, parcel);
                            break;
                        case 2:
                            second = ParcelHelper.readString(header, parcel);
                            break;
                        case 3:
                            third = ParcelHelper.readString(header, parcel);
                            break;
                        case 4:
                            fourth = ParcelHelper.readString(header, parcel);
                            break;
                        case 5:
                            flag = ParcelHelper.readBoolean(header, parcel);
                            break;
                        case 6:
                            number = ParcelHelper.readInt(header, parcel);
                            break;
                        default:
                            ParcelHelper.skipField(header, parcel);
                            break;
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new StringFlagsHolder(first, second, third, fourth, flag, number);
            }
            case 3: {
                int end = ParcelHelper.validateHeader(parcel);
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
                            firstFlag = ParcelHelper.readBoolean(header, parcel);
                            break;
                        case 2:
                            first = ParcelHelper.readString(header, parcel);
                            break;
                        case 3:
                            second = ParcelHelper.readString(header, parcel);
                            break;
                        case 4:
                            secondFlag = ParcelHelper.readBoolean(header, parcel);
                            break;
                        case 5:
                            third = ParcelHelper.readString(header, parcel);
                            break;
                        case 6:
                            arrayList = ParcelHelper.readStringList(header, parcel);
                            break;
                        case 7:
                            thirdFlag = ParcelHelper.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelHelper.skipField(header, parcel);
                            break;
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new ListFlagsHolder(firstFlag, first, second, secondFlag, third, arrayList, thirdFlag);
            }
            case 4: {
                int end = ParcelHelper.validateHeader(parcel);
                boolean flag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelHelper.skipField(header, parcel);
                        } else {
                            text = ParcelHelper.readString(header, parcel);
                        }
                    } else {
                        flag = ParcelHelper.readBoolean(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new StringBoolHolder(text, flag);
            }
            case 5: {
                int end = ParcelHelper.validateHeader(parcel);
                String text = null;
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = ParcelHelper.readBoolean(header, parcel);
                    } else if (fieldId == 2) {
                        bytes = ParcelHelper.readByteArray(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        text = ParcelHelper.readString(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new BytesStringHolder(flag, bytes, text);
            }
            case 6: {
                int end = ParcelHelper.validateHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        flag = ParcelHelper.readBoolean(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new BoolHolder(flag);
            }
            case 7: {
                int end = ParcelHelper.validateHeader(parcel);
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
                            pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            first = ParcelHelper.readString(header, parcel);
                            break;
                        case 3:
                            second = ParcelHelper.readString(header, parcel);
                            break;
                        case 4:
                            arrayList = ParcelHelper.readStringList(header, parcel);
                            break;
                        case 5:
                            third = ParcelHelper.readString(header, parcel);
                            break;
                        case 6:
                            number = ParcelHelper.readInt(header, parcel);
                            break;
                        default:
                            ParcelHelper.skipField(header, parcel);
                            break;
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new SaveAccountLinkingTokenRequest(pendingIntent, first, second, arrayList, third, number);
            }
            case 8: {
                int end = ParcelHelper.validateHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new ActionIntentHolder(pendingIntent);
            }
            case 9: {
                int end = ParcelHelper.validateHeader(parcel);
                int number = 0;
                String text = null;
                StringPair stringPair = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringPair = (StringPair) ParcelHelper.readParcelable(parcel, header, StringPair.CREATOR);
                    } else if (fieldId == 2) {
                        text = ParcelHelper.readString(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        number = ParcelHelper.readInt(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new ParcelableStringInt(stringPair, text, number);
            }
            case 10: {
                int end = ParcelHelper.validateHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new IntentWrapper(pendingIntent);
            }
            case 11: {
                int end = ParcelHelper.validateHeader(parcel);
                ExtraParcelable extraParcelable = null;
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
                            first = ParcelHelper.readString(header, parcel);
                            break;
                        case 2:
                            second = ParcelHelper.readString(header, parcel);
                            break;
                        case 3:
                            third = ParcelHelper.readString(header, parcel);
                            break;
                        case 4:
                            fourth = ParcelHelper.readString(header, parcel);
                            break;
                        case 5:
                            uri = (Uri) ParcelHelper.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            fifth = ParcelHelper.readString(header, parcel);
                            break;
                        case 7:
                            sixth = ParcelHelper.readString(header, parcel);
                            break;
                        case '\b':
                            seventh = ParcelHelper.readString(header, parcel);
                            break;
                        case '\t':
                            extraParcelable = (ExtraParcelable) ParcelHelper.readParcelable(parcel, header, ExtraParcelable.CREATOR);
                            break;
                        default:
                            ParcelHelper.skipField(header, parcel);
                            break;
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new UriInfo(first, second, third, fourth, uri, fifth, sixth, seventh, extraParcelable);
            }
            case '\f': {
                int end = ParcelHelper.validateHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = ParcelHelper.readString(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        second = ParcelHelper.readString(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new StringPair(first, second);
            }
            case '\r': {
                int end = ParcelHelper.validateHeader(parcel);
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
                        text = ParcelHelper.readString(header, parcel);
                    } else if (fieldId == 2) {
                        number = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        longValue = ParcelHelper.readLong(header, parcel);
                    } else if (fieldId == 4) {
                        bytes = ParcelHelper.readByteArray(header, parcel);
                    } else if (fieldId == 5) {
                        bundle = ParcelHelper.readBundle(header, parcel);
                    } else if (fieldId != 1000) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        version = ParcelHelper.readInt(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new BundleRecord(version, text, number, longValue, bytes, bundle);
            }
            case '\u000e': {
                int end = ParcelHelper.validateHeader(parcel);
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
                        firstNumber = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 3) {
                        secondNumber = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId == 4) {
                        bundle = ParcelHelper.readBundle(header, parcel);
                    } else if (fieldId == 5) {
                        bytes = ParcelHelper.readByteArray(header, parcel);
                    } else if (fieldId != 1000) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        version = ParcelHelper.readInt(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new ArrayRecord(version, firstNumber, pendingIntent, secondNumber, bundle, bytes);
            }
            case 15: {
                int end = ParcelHelper.validateHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelHelper.skipField(header, parcel);
                            } else {
                                bundle = ParcelHelper.readBundle(header, parcel);
                            }
                        } else {
                            secondNumber = ParcelHelper.readInt(header, parcel);
                        }
                    } else {
                        firstNumber = ParcelHelper.readInt(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new BundleIntRecord(firstNumber, secondNumber, bundle);
            }
            case 16: {
                int end = ParcelHelper.validateHeader(parcel);
                GoogleSignInOptions googleSignInOptions = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        text = ParcelHelper.readString(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) ParcelHelper.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new SignInConfiguration(text, googleSignInOptions);
            }
            case 17: {
                int end = ParcelHelper.validateHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                PendingIntent pendingIntent = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstNumber = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        secondNumber = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        text = ParcelHelper.readString(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new IntentStatus(firstNumber, secondNumber, pendingIntent, text);
            }
            case 18: {
                int end = ParcelHelper.validateHeader(parcel);
                String text = null;
                long longValue = -1;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = ParcelHelper.readString(header, parcel);
                    } else if (fieldId == 2) {
                        number = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        longValue = ParcelHelper.readLong(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new TimedToken(text, longValue, number);
            }
            case 19: {
                int end = ParcelHelper.validateHeader(parcel);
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
                            text = ParcelHelper.readString(header, parcel);
                            break;
                        case 2:
                            firstFlag = ParcelHelper.readBoolean(header, parcel);
                            break;
                        case 3:
                            secondFlag = ParcelHelper.readBoolean(header, parcel);
                            break;
                        case 4:
                            iBinder = ParcelHelper.readBinder(header, parcel);
                            break;
                        case 5:
                            thirdFlag = ParcelHelper.readBoolean(header, parcel);
                            break;
                        case 6:
                            fourthFlag = ParcelHelper.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelHelper.skipField(header, parcel);
                            break;
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new BinderFlags(text, firstFlag, secondFlag, iBinder, thirdFlag, fourthFlag);
            }
            case 20: {
                int end = ParcelHelper.validateHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                String text = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = ParcelHelper.readBoolean(header, parcel);
                    } else if (fieldId == 2) {
                        text = ParcelHelper.readString(header, parcel);
                    } else if (fieldId == 3) {
                        firstNumber = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        secondNumber = ParcelHelper.readInt(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new TokenPair(firstNumber, secondNumber, text, flag);
            }
            case 21: {
                int end = ParcelHelper.validateHeader(parcel);
                String text = null;
                IBinder iBinder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = ParcelHelper.readString(header, parcel);
                    } else if (fieldId == 2) {
                        iBinder = ParcelHelper.readBinder(header, parcel);
                    } else if (fieldId == 3) {
                        firstFlag = ParcelHelper.readBoolean(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        secondFlag = ParcelHelper.readBoolean(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new BinderToken(text, iBinder, firstFlag, secondFlag);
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
                int end = ParcelHelper.validateHeader(parcel);
                int number = 0;
                ResultList resultList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        resultList = (ResultList) ParcelHelper.readParcelable(parcel, header, ResultList.CREATOR);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new ResultWithItem(number, resultList);
            }
            case 28: {
                int end = ParcelHelper.validateHeader(parcel);
                ArrayList arrayList = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        arrayList = ParcelHelper.readTypedList(parcel, header, ResultInfo.CREATOR);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new ResultList(number, arrayList);
            }
            default: {
                int end = ParcelHelper.validateHeader(parcel);
                int firstNumber = 0;
                String text = null;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstNumber = ParcelHelper.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        text = ParcelHelper.readString(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelHelper.skipField(header, parcel);
                    } else {
                        secondNumber = ParcelHelper.readInt(header, parcel);
                    }
                }
                ParcelHelper.ensureAtEnd(end, parcel);
                return new ResultInfo(firstNumber, text, secondNumber);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new PendingIntentHolder[size];
            case 1:
                return new IntHolder[size];
            case 2:
                return new StringFlagsHolder[size];
            case 3:
                return new ListFlagsHolder[size];
            case 4:
                return new StringBoolHolder[size];
            case 5:
                return new BytesStringHolder[size];
            case 6:
                return new BoolHolder[size];
            case 7:
                return new SaveAccountLinkingTokenRequest[size];
            case 8:
                return new ActionIntentHolder[size];
            case 9:
                return new ParcelableStringInt[size];
            case 10:
                return new IntentWrapper[size];
            case 11:
                return new UriInfo[size];
            case '\f':
                return new StringPair[size];
            case '\r':
                return new BundleRecord[size];
            case '\u000e':
                return new ArrayRecord[size];
            case 15:
                return new BundleIntRecord[size];
            case 16:
                return new SignInConfiguration[size];
            case 17:
                return new IntentStatus[size];
            case 18:
                return new TimedToken[size];
            case 19:
                return new BinderFlags[size];
            case 20:
                return new TokenPair[size];
            case 21:
                return new BinderToken[size];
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
                return new ResultWithItem[size];
            case 28:
                return new ResultList[size];
            default:
                return new ResultInfo[size];
        }
    }
}
