/*
 * Helpers for reading Parcels: one rejects a parcel that still has unread bytes, and one reads a
 * Parcelable that is preceded by an int presence marker.
 */
package com.jallevan;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.alvanex.Logger2;

public abstract class ParcelUtils {
  public static final int NULL_FLAG;
  static {
    NULL_FLAG = 0;
    ClassLoader loader = ParcelUtils.class.getClassLoader();
  }

  public static void checkFullyConsumed(Parcel parcel) {
    // dataAvail is the number of bytes between the current position and the end of the data. For
    // example, with 16 bytes of data and the position at 12 it is 4, so this throws.
    int dataAvail = parcel.dataAvail();
    if (dataAvail > 0) {
      throw new BadParcelableException(Logger2.format(dataAvail, "Parcel data not fully consumed, unread size: "));
    }
  }

  public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
    // The leading int is a presence marker. A value of 0 returns null without calling the creator;
    // any other value lets the creator read from the position just after it.
    int readInt = parcel.readInt();
    if (readInt == 0) {
      return null;
    }
    return (Parcelable) creator.createFromParcel(parcel);
  }
}
