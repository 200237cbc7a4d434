/*
 * Rebuilds SwitchButton.SavedState from a Parcel, reading one extra int for the checked flag.
 */
package com.c.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SwitchButton.SavedState savedState = new SwitchButton.SavedState(parcel);
        // This read comes after the constructor's own reads, so the writer must place the int in
        // the same position. Any value other than 1 means unchecked.
        savedState.checked = 1 == parcel.readInt();
        return savedState;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SwitchButton.SavedState[i];
    }
}
