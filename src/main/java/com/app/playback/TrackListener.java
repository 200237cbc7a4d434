package com.app.playback;

/** Listens to a Track2; set on its listener field. */
public interface TrackListener {
}
