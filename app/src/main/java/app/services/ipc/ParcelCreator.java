package app.services.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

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
                    int readIntExact = Y3.a_2.g0(parcel);
                    Intent intent = null;
                    // Field 1 holds the intent; any other field is skipped.
                    while (parcel.dataPosition() < readIntExact) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            Y3.a_2.a0(header, parcel);
                            continue;
                        }
                        intent = (Intent) Y3.a_2.n(parcel, header, Intent.CREATOR);
                    }
                    Y3.a_2.v(readIntExact, parcel);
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
