package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.history.BugreportzRequest;
import app.history.DelayRequest;
import app.history.DispatcherHolder;
import app.history.LogcatRequest;
import app.history.ScriptRequest;
import app.history.TimestampRequest;

/**
 * The parcel creator of the request kinds, picked by index: 21 DispatcherHolder, 22
 * BugreportzRequest, 23 ScriptRequest, 24 LogcatRequest, 25 TimestampRequest, 26 DelayRequest. Each
 * reads back what the kind's writeToParcel wrote.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 21:
                parcel.readInt();
                return DispatcherHolder.INSTANCE;
            case 22:
                parcel.readInt();
                return BugreportzRequest.INSTANCE;
            case 23:
                return new ScriptRequest(parcel.readString());
            case 24:
                parcel.readInt();
                return LogcatRequest.INSTANCE;
            case 25:
                return new TimestampRequest(parcel.readLong());
            case 26:
                return new DelayRequest(parcel.readLong());
            default:
                throw new IllegalArgumentException("No request kind for creator " + this.index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.index) {
            case 21:
                return new DispatcherHolder[size];
            case 22:
                return new BugreportzRequest[size];
            case 23:
                return new ScriptRequest[size];
            case 24:
                return new LogcatRequest[size];
            case 25:
                return new TimestampRequest[size];
            case 26:
                return new DelayRequest[size];
            default:
                throw new IllegalArgumentException("No request kind for creator " + this.index);
        }
    }
}
