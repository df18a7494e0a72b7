package app.fieldmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Map;

/**
 * The fields of one named type in a field-mapping dictionary, as a list of key/field entries.
 */
public final class NestedEntry extends AbstractSafeParcelable {
    /**
     * Kind 2 of ParcelCreator: field 2 is read as the name and field 3 as a typed list of
     * KeyValueEntry.
     */
    public static final Parcelable.Creator<NestedEntry> CREATOR = new ParcelCreator(2);

    public final int versionCode;
    public final String name;
    public final ArrayList entries;

    public NestedEntry(int versionCode, String name, ArrayList entries) {
        this.versionCode = versionCode;
        this.name = name;
        this.entries = entries;
    }

    /**
     * Entry order follows the map's key iteration. Keys must be Strings and values
     * FieldDescriptors, or the casts throw.
     */
    public NestedEntry(String name, Map fields) {
        this.versionCode = 1;
        this.name = name;
        ArrayList list = new ArrayList();
        for (Object key : fields.keySet()) {
            list.add(new KeyValueEntry((FieldDescriptor) fields.get(key), (String) key));
        }
        this.entries = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeString(parcel, 2, name, false);
        // A null list is left out of the parcel. On reading, that null list then fails
        // NestedEntryMap's non-null check.
        SafeParcelWriter.writeTypedList(parcel, 3, entries, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
