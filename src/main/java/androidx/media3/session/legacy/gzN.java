/*
 * Rebuilds a MediaSessionCompat.ResultReceiverWrapper from a parcel. It wraps the ResultReceiver
 * that the platform's ResultReceiver.CREATOR reads back, and it gives correctly typed wrapper
 * arrays.
 */
package androidx.media3.session.legacy;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class gzN implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Starts with a null receiver; the receiver read from the parcel replaces it before the
        // wrapper is returned.
        MediaSessionCompat.ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper((ResultReceiver) null);
        mediaSessionCompat$ResultReceiverWrapper.mResultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
        return mediaSessionCompat$ResultReceiverWrapper;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MediaSessionCompat.ResultReceiverWrapper[i];
    }
}
