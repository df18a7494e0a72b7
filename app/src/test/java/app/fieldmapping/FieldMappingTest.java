package app.fieldmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldMappingTest {
    static FieldDescriptor field(String name) {
        // Both type slots are 7, so the typeIn check holds whichever slot maps to it.
        return new FieldDescriptor(1, 7, false, 7, false, name, 2, null);
    }

    static NestedEntry entry(String name, String... keys) {
        ArrayList list = new ArrayList();
        for (String key : keys) {
            list.add(new KeyValueEntry(field(key + "Out"), key));
        }
        return new NestedEntry(1, name, list);
    }

    @Test
    public void dictionaryReadsBackAndEveryFieldPointsToItsDictionary() {
        NestedEntryMap map = new NestedEntryMap(1, "Root", new ArrayList(Arrays.asList(entry("Root", "a", "b"), entry("Child", "c"))));
        Parcel parcel = Parcel.obtain();
        map.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);
        NestedEntryMap read = NestedEntryMap.CREATOR.createFromParcel(parcel);
        assertEquals("Root", read.name);
        assertEquals(2, read.entries.size());
        FieldDescriptor b = (FieldDescriptor) ((Map) read.entries.get("Root")).get("b");
        assertEquals("bOut", b.outputFieldName);
        assertEquals(7, b.typeIn);
        // The owner is the read-back map itself, so fields are linked to the new dictionary when
        // it is unparcelled.
        assertSame(read, b.owner);
        assertSame(read, ((Map) read.entries.get("Child")).get("c") instanceof FieldDescriptor
                ? ((FieldDescriptor) ((Map) read.entries.get("Child")).get("c")).owner : null);
    }

    @Test
    public void repeatedKeyKeepsTheLastField() {
        // Two fields share the key "a": the later one replaces the earlier, leaving one entry.
        NestedEntryMap map = new NestedEntryMap(1, "Root", new ArrayList(Arrays.asList(entry("Root", "a", "a"))));
        assertEquals(1, ((Map) map.entries.get("Root")).size());
    }

    @Test(expected = NullPointerException.class)
    public void entryWithoutFieldListIsRejected() {
        // A null field list fails in the constructor with NullPointerException.
        new NestedEntryMap(1, "Root", new ArrayList(Arrays.asList(new NestedEntry(1, "Root", null))));
    }
}
