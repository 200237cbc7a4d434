/*
 * Handles transaction code 1 by reading one int, passing the parcel to ParcelHelper.checkFullyRead
 * and logging a debug message; every other code is declined with false.
 */
package com.selrevel;

import android.os.Parcel;

import com.zalvanex.ComponentBase;

public final class RemoteDisplayStub extends ComponentBase {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        data.readInt();
        ParcelHelper.checkFullyRead(data);
        RemoteDisplayApiHolder.REMOTE_DISPLAY_LOGGER.debug("onRemoteDisplayEnded");
        return true;
    }

    public RemoteDisplayStub(String str, int i) {
        super(str, i);
    }
}
