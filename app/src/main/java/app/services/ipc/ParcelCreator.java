package app.services.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                {
                    int readIntExact = SafeParcelReader.validateObjectHeader(parcel);
                    Intent intent = null;
                    // Field 1 holds the intent; any other field is skipped.
                    while (parcel.dataPosition() < readIntExact) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, readIntExact);
                    return new IntentParcel(intent);
                }
            default:
                {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    return new MessengerParcel(readStrongBinder);
                }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new IntentParcel[i];
            default:
                return new MessengerParcel[i];
        }
    }
}
