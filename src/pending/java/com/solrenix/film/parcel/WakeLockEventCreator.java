/*
 * Reads a WakeLockEvent from a Parcel written in the safe-parcel layout. createFromParcel
 * validates the object header to find where the object ends, and reads each field by its id into a
 * local until that position. It then confirms the final position and passes the locals to the
 * WakeLockEvent constructor.
 */
package com.solrenix.film.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position just past this object, and it bounds the loop
        // below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default of 0, null or false when its field id is absent from the
        // parcel.
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList list = null;
        String str4 = null;
        int i4 = 0;
        float f = 0.0f;
        String str6 = null;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            // Each field starts with a header int that carries its id, which the reader also uses
            // to work out how much of the parcel the field occupies.
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    list = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    j3 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids not listed, such as 3, 7 and 9, are skipped by their recorded size, so
                    // fields this reader does not know do not stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This call throws if the loop did not stop exactly at the end position, which catches a
        // field that ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow the constructor's order, not the field ids; for example, field 11
        // (i2) is passed third and field 4 (str4) fourth.
        return new WakeLockEvent(i, j, i2, str4, i3, list, str2, j3, i4, str3, str, f, j2, str6, z);
    }

    @Override
    public final Object[] newArray(int i) {
        // A typed WakeLockEvent array lets Parcel array reads return the correct element type.
        return new WakeLockEvent[i];
    }
}
