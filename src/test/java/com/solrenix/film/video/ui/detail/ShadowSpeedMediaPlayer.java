/*
 * Replaces MediaPlayer's playback-parameter methods for tests that list it in their @Config
 * shadows. It keeps the last accepted PlaybackParams for each player and rejects a negative speed
 * with IllegalArgumentException.
 */
package com.solrenix.film.video.ui.detail;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's MediaPlayer has no playback parameters (getPlaybackParams gives null); this one keeps them and, like
 * a device, refuses a negative speed.
 */
@Implements(MediaPlayer.class)
public class ShadowSpeedMediaPlayer extends ShadowMediaPlayer {
  /**
   * Starts at speed 1, so a read before any set never returns null.
   */
  private PlaybackParams params = new PlaybackParams().setSpeed(1f);

  @Implementation
  protected PlaybackParams getPlaybackParams() {
    return params;
  }

  @Implementation
  protected void setPlaybackParams(PlaybackParams p) {
    if (p.getSpeed() < 0) throw new IllegalArgumentException("speed " + p.getSpeed());
    params = p;
  }
}
