package com.google.android.gms.cast;

/**
 * Stand-in for the Cast SDK's playback status (the Cast SDK is not served): only the ids of the
 * tracks the receiver plays now, which the app's track chooser checks.
 */
public class MediaStatus {
    private final long[] activeTrackIds;

    public MediaStatus(long[] activeTrackIds) {
        this.activeTrackIds = activeTrackIds;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }
}
