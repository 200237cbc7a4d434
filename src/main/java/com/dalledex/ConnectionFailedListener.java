package com.dalledex;

import com.google.android.gms.common.ConnectionResult;

/** A connection failed listener */
public interface ConnectionFailedListener {

    /**
     * Called with the result describing why the connection attempt failed.
     */
    void onConnectionFailed(ConnectionResult result);
}
