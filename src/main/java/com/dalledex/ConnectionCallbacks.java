package com.dalledex;

/** Callbacks for the state of a client connection. */
public interface ConnectionCallbacks {

    /**
     * Called once the client connection is established.
     */
    void onConnected();

    /**
     * The cause code is passed through as given; its values are not interpreted here.
     */
    void onConnectionSuspended(int cause);
}
