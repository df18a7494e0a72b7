/*
 * Turns a list of named groups of key/descriptor entries into a two-level map, from group name to
 * key to FieldDescriptor, and makes every descriptor point back to this map. writeToParcel
 * rebuilds a NestedEntry list from that map, so what it writes reflects the map and not the list
 * given to the constructor.
 */
package app.fieldmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import safeparcel.SafeParcelHeaders;

public final class NestedEntryMap extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NestedEntryMap> CREATOR = new ParcelCreator(1);
    public final int versionCode;
    /**
     * Outer keys are group names; each value is a HashMap from an entry key to its
     * FieldDescriptor.
     */
    public final HashMap entries;
    public final String name;

    /**
     * Later duplicates win: a repeated group name replaces the earlier group's whole map, and a
     * repeated key keeps the last descriptor. For example, groups A:{x} and A:{y} leave only
     * A:{y}, and an empty list gives an empty map.
     */
    public NestedEntryMap(final int versionCode, final String name, final ArrayList entries) {
        this.versionCode = versionCode;
        final HashMap entryMap = new HashMap();
        for (int size = entries.size(), i = 0; i < size; ++i) {
            final NestedEntry nestedEntry = (NestedEntry)entries.get(i);
            final String nestedEntryName = nestedEntry.name;
            final HashMap fieldMap = new HashMap();
            final ArrayList fieldList = nestedEntry.entries;
            // A group whose entry list is null throws here, before any owner is set.
            Preconditions.checkNotNull(fieldList);
            for (int size2 = fieldList.size(), j = 0; j < size2; ++j) {
                final KeyValueEntry keyValueEntry = (KeyValueEntry)fieldList.get(j);
                fieldMap.put(keyValueEntry.key, keyValueEntry.value);
            }
            entryMap.put(nestedEntryName, fieldMap);
        }
        this.entries = entryMap;
        // The name is checked only after the maps are built, so a null name throws after the
        // grouping work is done.
        Preconditions.checkNotNull(name);
        this.name = name;
        // Every field descriptor points back to the map that holds it.
        for (final String s : (Set<String>)this.entries.keySet()) {
            for (final String s2 : (Set<String>)((Map)this.entries.get(s)).keySet()) {
                ((FieldDescriptor)((Map)this.entries.get(s)).get(s2)).owner = this;
            }
        }
    }

    @Override
    public final String toString() {
        // Prints each group name followed by a colon and a newline, then its entries as two
        // spaces, key, colon and descriptor, with nothing between entries. Groups and keys come
        // out in HashMap iteration order.
        final StringBuilder sb = new StringBuilder();
        final Iterator<String> iterator = this.entries.keySet().iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            sb.append(s);
            sb.append(":\n");
            final HashMap entries = this.entries;
            final Map map = (Map)entries.get(s);
            final Iterator<String> iterator2 = map.keySet().iterator();
            while (iterator2.hasNext()) {
                final String s2 = iterator2.next();
                sb.append("  ");
                sb.append(s2);
                sb.append(": ");
                sb.append(((Map)entries.get(s)).get(s2));
            }
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int headerStart = SafeParcelHeaders.beginObjectHeader(20293, parcel);
        SafeParcelHeaders.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // The group list is rebuilt on each write in HashMap order. Its order can differ from the
        // constructor's list, and it holds none of the duplicates the constructor dropped.
        final ArrayList<NestedEntry> list = new ArrayList<NestedEntry>();
        final HashMap entries = this.entries;
        for (final String s : (Set<String>)entries.keySet()) {
            list.add(new NestedEntry(s, (Map)entries.get(s)));
        }
        // Groups go in field 2 and the name in field 3, after the version in field 1.
        SafeParcelWriter.writeTypedList(parcel, 2, list, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
