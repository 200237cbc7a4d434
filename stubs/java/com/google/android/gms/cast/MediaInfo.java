package com.google.android.gms.cast;

import java.util.List;

/**
 * Stand-in for the Cast SDK's media description (the Cast SDK is not served): only the tracks of
 * the media loaded on the receiver, which the app's track chooser lists.
 */
public class MediaInfo {
    private final List<MediaTrack> mediaTracks;

    public MediaInfo(List<MediaTrack> mediaTracks) {
        this.mediaTracks = mediaTracks;
    }

    /** The media's tracks, null when it has none. */
    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }
}
