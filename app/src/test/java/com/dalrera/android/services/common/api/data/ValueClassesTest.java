package com.dalrera.android.services.common.api.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValueClassesTest {

    /**
     * Writes to a fresh parcel, rewinds, and reads back through the creator; recycle returns the
     * parcel to the pool.
     */
    private static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void customDataKeepsNumberedValuesAndCopiesBuilders() {
        // Setting null removes the key. newBuilder(builder) copies, so the copy's changes stay out
        // of the original. Doubles are stored under "customNumberN".
        CustomData.Builder builder = CustomData.newBuilder();
        builder.setCustomString0("a");
        builder.setCustomString3("b");
        builder.setCustomString3(null);
        builder.setCustomDouble9(1.5);
        CustomData.Builder copy = CustomData.newBuilder(builder);
        copy.setCustomString1("only in copy");
        CustomData data = builder.build();
        assertEquals("a", data.getCustomString().get("customString0"));
        assertFalse(data.getCustomString().containsKey("customString3"));
        assertFalse(data.getCustomString().containsKey("customString1"));
        assertEquals(1.5, data.getCustomDouble().get("customNumber9"), 0.0);
    }

    @Test
    public void kvDataGoesToJsonAndBack() throws JSONException {
        // An unset order is left out of the JSON and reads back null.
        KvData data = KvData.newBuilder().identityKeyValue("id1").lineKeyValue("0600")
                .customKeyValue("plan", "gold").build();
        JSONObject json = data.createJsonObject();
        assertFalse(json.has("order"));
        KvData back = KvData.newBuilder().fromJson(json).build();
        assertEquals("id1", back.getIdentity());
        assertEquals("0600", back.getLine());
        assertNull(back.getOrder());
        assertEquals("gold", back.getCustomKvMap().get("plan"));

        // A JSON holding only identity is rejected with JSONException.
        assertThrows(JSONException.class, () -> KvData.newBuilder().fromJson(new JSONObject("{\"identity\":\"x\"}")));
    }

    @Test
    public void pollBlocksANewProposalInsideTheProtectingDelay() {
        // With default values a proposal is allowed. With a one-day delay, a proposal one hour ago
        // blocks a new one, and one two days ago does not.
        Poll poll = new Poll();
        assertTrue(poll.areTimestampCompatibleWithProposal());
        poll.setProtectingDelayBeforeNewProposalInDays(1);
        poll.setTimestampWhenVoteStoreProposed(System.currentTimeMillis() - 3_600_000L);
        assertFalse(poll.areTimestampCompatibleWithProposal());
        poll.setTimestampWhenVoteStoreProposed(System.currentTimeMillis() - 2 * 86_400_000L);
        assertTrue(poll.areTimestampCompatibleWithProposal());
    }

    @Test
    public void pollCallbackClampsTheVoteAndNeedsAState() {
        // Votes are clamped to 0..10, so 15 gives 10 and -3 gives 0. Cancelling the store redirect
        // keeps the vote, and building with no state throws.
        assertEquals(10, PollCallback.newBuilder().nps(15, null).build().getVote());
        assertEquals(0, PollCallback.newBuilder().nps(-3, "meh").build().getVote());
        PollCallback cancel = PollCallback.newBuilder().nps(7, null).redirectToStoreCancel().build();
        assertEquals(PollCallback.PollType.REDIRECT_TO_STORE, cancel.getPollType());
        assertEquals(7, cancel.getVote());
        assertThrows(IllegalStateException.class, () -> PollCallback.newBuilder().build());
    }

    @Test
    public void versionIsReadFromThePackageAndParsedLeniently() {
        Context context = RuntimeEnvironment.getApplication();
        // A null version name gives no Version at all.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = null;
        assertNull(Version.buildVersion(context));
        // Only the first space-separated word is parsed, and the underscore turns into the suffix
        // separator: "3.4.5_rc extra" gives "3.4.5 rc". Missing parts become 0, so "1.2 foo" gives
        // "1.2.0 foo".
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "3.4.5_rc extra";
        Version version = Version.buildVersion(context);
        assertEquals("3.4.5 rc", version.toString());
        assertEquals(version, throughParcel(version, Version.CREATOR));

        assertEquals("1.2.0 foo", new Version("1.2 foo").toString());
        // Parts compare as numbers, so 10 ranks above 9; equality ignores the suffix.
        assertTrue(new Version("1.10.0").compareTo(new Version("1.9.9")) > 0);
        assertEquals(new Version("2.0.1 a"), new Version(2, 0, 1, "b"));
    }

    @Test
    public void statusAndIdentityCrossAParcel() {
        Status status = new Status(StatusAction.ACTION_UPGRADE_MODE_MANDATORY, "update", null, 3, 1);
        assertEquals(status, throughParcel(status, Status.CREATOR));

        // A null userId comes back as "". hashCode ignores the profile and treats a null id as
        // empty, while the boolean flag takes part in equals.
        UserProfile profile = new UserProfile(42L, "asc", Arrays.asList("l1", "l2"), "M", "Jo", "Doe");
        Identity identity = new Identity(Identity.CATEGORY_APPLICATION, Identity.TYPE_APP_SFR, null, true, profile);
        Identity copy = throughParcel(identity, Identity.CREATOR);
        assertEquals("", copy.userId);
        assertEquals(Arrays.asList("l1", "l2"), copy.userProfile.logins);
        assertEquals(identity, copy);
        assertEquals(identity.hashCode(), new Identity(1, 2, "", true, null).hashCode());
        assertNotEquals(identity, new Identity(1, 2, "", false, profile));
    }
}
