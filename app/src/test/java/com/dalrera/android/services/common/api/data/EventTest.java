package com.dalrera.android.services.common.api.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.io.IOException;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

    /**
     * Builds n copies of c by replacing the zero chars of a fresh array.
     */
    private static String repeat(char c, int n) {
        return new String(new char[n]).replace('\0', c);
    }

    @Test
    public void builtEventCrossesAParcelUnchanged() {
        // typeWs and keyWs rewrite their input: the type gets a "ws_" prefix and the failure key
        // becomes "error", as asserted below.
        Event event = Event.newBuilder().typeWs("init_app").keyWs(Event.WS_RESULT_FAILURE)
                .valueError(Event.VALUE_TYPE_HTTP, 404).addToKvStore("status", "down")
                .addAnonymousToKvStore("a", "1").setIdentity("me").setDurationInMs(1500)
                .setExplicitReport(true).setTriggerRealtimeTagsUpload(false).build();
        assertEquals("ws_init_app", event.getType());
        assertEquals("error", event.getKey());
        assertEquals("http:404", event.getValue());

        // setDataPosition(0) rewinds before reading; without it the read would start past the
        // written data.
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Event copy = Event.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("http:404", copy.getValue());
        assertEquals(event.getAnonymousKvStore(), copy.getAnonymousKvStore());
        assertEquals(Integer.valueOf(1500), copy.getDurationInMs());
        assertFalse(copy.getTriggerRealtimeTagsUpload());
        // A line that was never set stays null through the parcel.
        assertNull(copy.getLine());
    }

    @Test
    public void typeKeyAndFieldsAreDefaultedAndCut() {
        // A null type falls back to "unknownType"; key, line and type are cut to 100 characters,
        // so 150 'k's become 100.
        Event event = Event.newBuilder().type(null).key(repeat('k', 150)).setLine(repeat('l', 101)).build();
        assertEquals("unknownType", event.getType());
        assertEquals(100, event.getKey().length());
        assertEquals(100, event.getLine().length());
        assertEquals(100, Event.newBuilder().type(repeat('t', 150)).build().getType().length());
    }

    @Test
    public void kvMapsAreSanitisedCutAndEmptyKeysDropped() {
        // Line breaks and tabs are stripped from keys and values. "\n\r" leaves an empty key and
        // is dropped, and adding null removes "gone", which leaves 2 entries. Verbose values are
        // cut at 1000 instead of 100.
        HashMap<String, String> values = new HashMap<>();
        values.put("line\nbreak", "a\tb");
        values.put("\n\r", "dropped");
        values.put("long", repeat('v', 150));
        Event event = Event.newBuilder().kvStore(values).addToKvStore("gone", "x").addToKvStore("gone", null)
                .addVerboseToKvStore("stack", repeat('s', 1500)).build();
        assertEquals("ab", event.getKvStore().get("linebreak"));
        assertEquals(100, event.getKvStore().get("long").length());
        assertEquals(2, event.getKvStore().size());
        assertEquals(1000, event.getVerboseKvStore().get("stack").length());
        // The builder copies the map: a later put on the source map never reaches the built event.
        values.put("later", "x");
        assertFalse(event.getKvStore().containsKey("later"));
    }

    @Test
    public void throwableAddsStackAndSuffixOnlyToASetValue() {
        IOException error = new IOException("boom");
        // A throwable puts its stack trace only in the verbose store and appends its simple class
        // name to a value already set: "net" becomes "net:IOException".
        Event withValue = Event.newBuilder().valueErrorNetwork().addToKvStore(error).build();
        assertEquals("net:IOException", withValue.getValue());
        assertTrue(withValue.getVerboseKvStore().get("stack").startsWith("java.io.IOException: boom"));
        assertFalse(withValue.getKvStore().containsKey("stack"));

        // With no value set, the throwable leaves value empty, so the duration bucket fills it.
        Event withoutValue = Event.newBuilder().addToKvStore(error).setDurationInMs(61000).build();
        assertEquals(">60", withoutValue.getValue());
    }

    @Test
    public void durationsBecomeWholeSecondBuckets() {
        // Durations are floored to whole seconds: 59999 ms gives "59", and anything above 60 s
        // reads ">60". An explicit value always wins over a duration.
        assertEquals("59", Event.newBuilder().setDurationInMs(59999).build().getValue());
        assertEquals(">60", Event.newBuilder().setDurationInMs(61000).build().getValue());
        assertNull(Event.newBuilder().build().getValue());
        assertEquals("set", Event.newBuilder().value("set").setDurationInMs(5000).build().getValue());
    }

    @Test
    public void errorValuesTakeTheirTypePrefix() {
        // Webservice and app errors append their code after a colon, while network drops it. An
        // unrecognised type (9) leaves an existing value alone.
        assertEquals("ws:E12", Event.newBuilder().valueError(Event.VALUE_TYPE_WEBSERVICE, "E12").build().getValue());
        assertEquals("app:7", Event.newBuilder().valueError(Event.VALUE_TYPE_APP, 7).build().getValue());
        assertEquals("net", Event.newBuilder().valueError(Event.VALUE_TYPE_NETWORK, "ignored").build().getValue());
        assertEquals("kept", Event.newBuilder().value("kept").valueError(9, "x").build().getValue());
        // Scaled to 0..10: 3 of 7 is 4.3, giving "4". 9 of 7 goes past and caps at "10". A zero
        // total leaves the value unchanged.
        assertEquals("4", Event.newBuilder().valueScaled(3, 7).build().getValue());
        assertEquals("10", Event.newBuilder().valueScaled(9, 7).build().getValue());
        assertEquals("kept", Event.newBuilder().value("kept").valueScaled(3, 0).build().getValue());
    }
}
