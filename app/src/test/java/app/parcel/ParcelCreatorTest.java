package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.proxy.ArrayRecord;
import app.proxy.BundleRecord;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.Feature;

import java.util.ArrayList;
import java.util.Arrays;

import auth.google.GoogleSignInOptionsExtensionParcelable;
import optionals.OptionalHolderA;
import optionals.OptionalIntString;
import optionals.OptionalStringPair;
import app.fieldmapping.StringToIntEntry;
import app.fieldmapping.StringToIntConverter;
import app.fieldmapping.ConverterWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * The data is marshalled before recycle, since recycling hands the parcel back for reuse.
     */
    static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] data = parcel.marshall();
        parcel.recycle();
        return data;
    }

    /** Writes the value, reads it back through the creator and checks that it writes the same bytes again. */
    static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // The creator must consume exactly what was written, no more and no less.
        assertEquals("read to the end: " + value.getClass().getSimpleName(), parcel.dataSize(), parcel.dataPosition());
        // Writing the read object again must give identical bytes, which catches dropped or
        // reordered fields.
        assertArrayEquals(value.getClass().getSimpleName(), bytes(value), bytes((Parcelable) read));
        return read;
    }

    static Bundle bundle() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        return bundle;
    }

    @Test
    public void everyCaseReadsBackWhatItsParcelableWrote() {
        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        SignInPassword pair = new SignInPassword("user", "secret");
        // Each value pairs by index with the case number in cases below. Both arrays must keep the
        // same order and length.
        Parcelable[] values = {
            new BeginSignInResult(null), new GetPhoneNumberHintIntentRequest(3), new GetSignInIntentRequest("a", "b", "c", "d", true, 6),
            new GoogleIdTokenRequestOptions(true, "a", "b", false, "c", list, true), new PasskeyJsonRequestOptions("json", true),
            new PasskeysRequestOptions(true, new byte[] {1, 2}, "rp"), new PasswordRequestOptions(true),
            new SaveAccountLinkingTokenRequest(null, "auth_code", "service", list, "session", 2),
            new SaveAccountLinkingTokenResult(null), new SavePasswordRequest(pair, "session", 4), new SavePasswordResult(null),
            new SignInCredential("id", "name", "given", "family", Uri.parse("https://127.0.0.1/p.png"), "pw", "token", "phone",
                    new PublicKeyCredential("key", "public-key", new byte[] {9})),
            pair, new BundleRecord(1, "https://127.0.0.1/x", 1, 5000L, new byte[] {7}, bundle()),
            new ArrayRecord(1, 200, null, 3, bundle(), new byte[] {8}), new GoogleSignInOptionsExtensionParcelable(1, 2, bundle()),
            new SignInConfiguration("com.example", null), new ConnectionResult(1, 4, null, "sign in required"),
            new Feature("feature", 2, 5L), new GoogleCertificatesLookupQuery("com.example", true, false, null, true, false),
            new GoogleCertificatesLookupResponse(2, 3, "denied", false), new GoogleCertificatesQuery("com.example", null, true, false),
            new ConverterWrapper(1, new StringToIntConverter(1, new ArrayList<>(Arrays.asList(new StringToIntEntry(1, "one", 1))))),
            new StringToIntConverter(1, new ArrayList<>(Arrays.asList(new StringToIntEntry(1, "two", 2)))), new StringToIntEntry(1, "three", 3),
        };
        // Cases 22 to 26 are absent, so values at indexes 22, 23 and 24 go to cases 27, 28 and 29.
        int[] cases = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 27, 28, 29};
        for (int i = 0; i < values.length; i++) {
            roundTrip(values[i], new ParcelCreator(cases[i]));
        }
        // ArrayRecord is also checked through its own CREATOR, with its fields read back.
        ArrayRecord response = (ArrayRecord) roundTrip(new ArrayRecord(1, 200, null, 3, bundle(), new byte[] {8}), ArrayRecord.CREATOR);
        assertEquals(200, response.statusCode);
        assertEquals(3, response.flags);
        assertEquals("v", response.extras.getString("k"));
    }

    @Test
    public void sizePrefixedParcelsReadBackAndSkipWhatTheyDoNotKnow() {
        OptionalHolderA holder = new OptionalHolderA();
        holder.stringPair = new OptionalStringPair();
        holder.stringPair.first = "x";
        holder.intString = new OptionalIntString();
        holder.intString.number = 5;
        Parcel parcel = Parcel.obtain();
        holder.writeToParcel(parcel, 0);
        // This trailing int must still be unread after the holder is read, so the reader stops at
        // its declared size.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        OptionalHolderA read = OptionalHolderA.CREATOR.createFromParcel(parcel);
        assertEquals("x", read.stringPair.first);
        assertEquals(5, read.intString.number);
        assertEquals(42, parcel.readInt());
    }

    @Test(expected = android.os.BadParcelableException.class)
    public void sizeBelowFourIsRejected() {
        Parcel parcel = Parcel.obtain();
        // A declared size of 2 must raise BadParcelableException rather than read on.
        parcel.writeInt(2);
        parcel.setDataPosition(0);
        OptionalStringPair.CREATOR.createFromParcel(parcel);
    }
}
