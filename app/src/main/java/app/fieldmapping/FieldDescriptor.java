package app.fieldmapping;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * One field of a JSON response mapping: its input and output types, output name, SafeParcel field
 * id and concrete type; {@code owner} is the dictionary that holds it.
 */
public final class FieldDescriptor extends AbstractSafeParcelable {
    /**
     * Kind 3 of the fieldmapping ParcelCreator, which hands the whole parcel to read below.
     */
    public static final Parcelable.Creator<FieldDescriptor> CREATOR = new ParcelCreator(3);

    public final int versionCode;
    public final int typeIn;
    public final boolean typeInArray;
    public final int typeOut;
    public final boolean typeOutArray;
    public final String outputFieldName;
    public final int safeParcelFieldId;
    public final String concreteTypeName;
    /**
     * This field is not parcelled. NestedEntryMap sets it after building its maps, so a descriptor
     * read on its own has a null owner.
     */
    public NestedEntryMap owner;

    public FieldDescriptor(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
            String outputFieldName, int safeParcelFieldId, String concreteTypeName) {
        this.versionCode = versionCode;
        this.typeIn = typeIn;
        this.typeInArray = typeInArray;
        this.typeOut = typeOut;
        this.typeOutArray = typeOutArray;
        this.outputFieldName = outputFieldName;
        this.safeParcelFieldId = safeParcelFieldId;
        this.concreteTypeName = concreteTypeName;
    }

    @Override
    public String toString() {
        return "Field{" + outputFieldName + ", typeIn=" + typeIn + ", typeOut=" + typeOut + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, typeIn);
        SafeParcelWriter.writeBoolean(parcel, 3, typeInArray);
        SafeParcelWriter.writeInt(parcel, 4, typeOut);
        SafeParcelWriter.writeBoolean(parcel, 5, typeOutArray);
        // With writeNull false, a null name or type is left out and reads back as null.
        SafeParcelWriter.writeString(parcel, 6, outputFieldName, false);
        SafeParcelWriter.writeInt(parcel, 7, safeParcelFieldId);
        SafeParcelWriter.writeString(parcel, 8, concreteTypeName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    static FieldDescriptor read(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // ints[0] to ints[3] hold fields 1, 2, 4 and 7, in the order the constructor takes them.
        int[] ints = new int[5];
        boolean[] flags = new boolean[2];
        String name = null;
        String type = null;
        // A field missing from the parcel keeps 0, false or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: ints[0] = SafeParcelReader.readInt(parcel, header); break;
                case 2: ints[1] = SafeParcelReader.readInt(parcel, header); break;
                case 3: flags[0] = SafeParcelReader.readBoolean(parcel, header); break;
                case 4: ints[2] = SafeParcelReader.readInt(parcel, header); break;
                case 5: flags[1] = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: name = SafeParcelReader.createString(parcel, header); break;
                case 7: ints[3] = SafeParcelReader.readInt(parcel, header); break;
                case 8: type = SafeParcelReader.createString(parcel, header); break;
                // Unknown ids are skipped, so extra fields from a newer writer do not break
                // reading.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Throws if reading stopped anywhere other than the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FieldDescriptor(ints[0], ints[1], flags[0], ints[2], flags[1], name, ints[3], type);
    }
}
