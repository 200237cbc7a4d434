/*
 * Reads and writes id-tagged fields in an android.os.Parcel. Each field is laid out as a size int,
 * an id int and the payload, and the size covers all three. Writing backpatches the size once the
 * next field opens; reading skips whole fields by that size until the wanted id turns up.
 */
package com.zalrinex;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelImpl extends ZalriNex {
    /**
     * Id of the field being written, or -1 when none is open.
     */
    public int currentField;
    public int currentFieldId;
    /**
     * Maps each written field id to the parcel offset of its size slot.
     */
    public final SparseIntArray fieldOffsets;
    public final int startPosition;
    public final String prefix;
    public final int endPosition;
    public int position;
    public final Parcel parcel;

    public ParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    @Override // com.zalrinex.ZalriNex
    public final boolean hasField(int i) {
        while (this.position < this.endPosition) {
            int i2 = this.currentFieldId;
            if (i2 == i) {
                return true;
            }
            // Ids are compared as decimal strings, so the scan stops early only when the current
            // id sorts after the wanted one as text. For example, at id 10 a request for 9 keeps
            // scanning, because "10" sorts before "9".
            if (String.valueOf(i2).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            int i3 = this.position;
            parcel.setDataPosition(i3);
            int readInt = parcel.readInt();
            this.currentFieldId = parcel.readInt();
            // After a match the parcel sits just past the header, at the payload, which is where
            // readInt and readParcelable read from.
            this.position = i3 + readInt;
        }
        return this.currentFieldId == i;
    }

    @Override // com.zalrinex.ZalriNex
    public final void setOutputField(int i) {
        Parcel parcel;
        Parcel parcel2;
        int i2 = this.currentField;
        if (i2 >= 0) {
            SparseIntArray sparseIntArray = this.fieldOffsets;
            int i3 = sparseIntArray.get(i2);
            Parcel parcel3 = this.parcel;
            int dataPosition = parcel3.dataPosition();
            parcel3.setDataPosition(i3);
            // Backpatches the previous field's size. For example, a field opened at offset 100
            // with the data position now at 112 gets size 12.
            parcel3.writeInt(dataPosition - i3);
            parcel3.setDataPosition(dataPosition);
        }
        this.currentField = i;
        this.fieldOffsets.put(i, this.parcel.dataPosition());
        parcel = this.parcel;
        parcel.writeInt(0);
        parcel2 = this.parcel;
        parcel2.writeInt(i);
    }

    @Override // com.zalrinex.ZalriNex
    public final ParcelImpl createSubParcel() {
        int dataPosition = this.parcel.dataPosition();
        int i = this.position;
        if (i == this.startPosition) {
            // Nothing has been read yet (as when writing), so the child may run to this parcel's
            // end.
            i = this.endPosition;
        }
        String childPrefix = this.prefix + "  ";
        return new ParcelImpl(this.parcel, dataPosition, i, childPrefix, this.readMethods, this.writeMethods, this.classCache);
    }

    public ParcelImpl(Parcel parcel, int i, int i2, String str, ArrayMap readMethods, ArrayMap writeMethods, ArrayMap classCache) {
        super(readMethods, writeMethods, classCache);
        this.fieldOffsets = new SparseIntArray();
        this.currentField = -1;
        this.currentFieldId = -1;
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.prefix = str;
    }
}
