/*
 * Parcelable wrapper around a Messenger built from an IBinder. writeToParcel writes only the
 * binder, and ParcelCreator type 1 rebuilds the wrapper from readStrongBinder. Equality and
 * hashCode go through the underlying binder, so two wrappers of one binder are equal.
 */
package app.services.ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcel implements Parcelable {

    public static final Parcelable.Creator<MessengerParcel> CREATOR = new ParcelCreator(1);

    public final Messenger messenger;

    public MessengerParcel(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        try {
            // A non-MessengerParcel argument makes the cast throw, which is caught and reported as
            // unequal.
            return this.messenger.getBinder().equals(((MessengerParcel) other).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
