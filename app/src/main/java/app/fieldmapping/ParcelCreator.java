package app.fieldmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creators of the field-mapping parcels: 0 KeyValueEntry, 1 NestedEntryMap, 2 NestedEntry,
 * 3 FieldDescriptor.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the class. Any value other than 0 to 3 reads only the version, builds a NestedEntry,
     * and makes FieldDescriptor arrays.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // FieldDescriptor has eight fields and parses them itself, so it bypasses the shared loop.
        if (kind == 3) {
            return FieldDescriptor.read(parcel);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String text = null;
        Object value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 0 && id == 2 || kind == 1 && id == 3 || kind == 2 && id == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (kind == 0 && id == 3) {
                value = SafeParcelReader.createParcelable(parcel, header, FieldDescriptor.CREATOR);
            } else if (kind == 1 && id == 2) {
                value = SafeParcelReader.createTypedList(parcel, header, NestedEntry.CREATOR);
            } else if (kind == 2 && id == 3) {
                value = SafeParcelReader.createTypedList(parcel, header, KeyValueEntry.CREATOR);
            } else {
                // Unknown ids, and ids that belong to another kind, are skipped.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that were not present stay at version 0 and a null string or value.
        switch (kind) {
            case 0:
                return new KeyValueEntry((FieldDescriptor) value, text, version);
            case 1:
                return new NestedEntryMap(version, text, (ArrayList) value);
            default:
                return new NestedEntry(version, text, (ArrayList) value);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new KeyValueEntry[size];
            case 1:
                return new NestedEntryMap[size];
            case 2:
                return new NestedEntry[size];
            default:
                return new FieldDescriptor[size];
        }
    }
}
