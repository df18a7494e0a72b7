package com.google.android.gms.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthParcelsTest {
    /**
     * Writes the value and reads it back from the start of the same parcel. The parcel is recycled
     * even when reading throws.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void versionedParcelsReadBackTheirFields() {
        assertEquals("token", roundTrip(new zzaq("token"), zzaq.CREATOR).zzb);
        assertEquals("name", roundTrip(new zzax("name"), zzax.CREATOR).zzb);
        zzav read = roundTrip(new zzav("account", 7), zzav.CREATOR);
        assertEquals("account", read.zzb);
        assertEquals(7, read.zzc);
        assertEquals(1, read.zza);
    }

    @Test(expected = NullPointerException.class)
    public void aMissingStringIsRejectedOnRead() {
        Parcel parcel = Parcel.obtain();
        // Only field 1 is written and the string field is left out. Reading must throw
        // NullPointerException rather than return an object without the string.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, 1);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        zzaq.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void callbackStubDispatchesByCodeAndRejectsUnknownCodes() throws Exception {
        Status[] seen = new Status[1];
        zzan callbacks = new zzan() {
            @Override
            public void zzd(Status status) {
                seen[0] = status;
            }
        };
        Parcel data = Parcel.obtain();
        // The data for code 5 is a Status. The stub must hand it to zzd unchanged.
        zzc.zzd(data, new Status(16, "cancelled"));
        data.setDataPosition(0);
        assertTrue(callbacks.zza(5, data, null, 0));
        assertEquals(16, seen[0].getStatusCode());
        // Code 9 is not handled, so zza must return false.
        assertFalse(callbacks.zza(9, Parcel.obtain(), null, 0));
        // The stub must be its own binder.
        assertSame(callbacks, callbacks.asBinder());
    }
}
