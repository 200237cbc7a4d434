package com.google.android.gms.cast.framework.media;

import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

/**
 * Stand-in for the Cast framework's media client (the Cast SDK is not served): the media loaded on
 * a receiver and its status. A track change is applied to that status, as the receiver would
 * report it back; there is no media session without a status.
 */
public class RemoteMediaClient {
    private final MediaInfo mediaInfo;
    private MediaStatus mediaStatus;

    public RemoteMediaClient(MediaInfo mediaInfo, MediaStatus mediaStatus) {
        this.mediaInfo = mediaInfo;
        this.mediaStatus = mediaStatus;
    }

    public boolean hasMediaSession() {
        return mediaStatus != null;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    /** Makes the given tracks the active ones; outside a media session nothing is sent. */
    public void setActiveMediaTracks(long[] trackIds) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        // Here the call returns nothing and only replaces the local status, while the Cast SDK's
        // version sends the request to the receiver and returns a PendingResult.
        if (hasMediaSession()) {
            mediaStatus = new MediaStatus(trackIds.clone());
        }
    }
}
