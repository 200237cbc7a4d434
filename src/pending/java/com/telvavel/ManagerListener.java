/*
 * Holds the GoogleApiManager2 it was made for; message 6 adds one to the foreground tracker.
 */
package com.telvavel;

public final class ManagerListener {
    public final GoogleApiManager2 manager;

    public ManagerListener(GoogleApiManager2 googleApiManager2) {
        this.manager = googleApiManager2;
    }
}
