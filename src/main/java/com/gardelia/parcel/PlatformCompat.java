/*
 * Thin static wrappers that forward straight to framework classes for audio focus,
 * picture-in-picture parameters, remote actions and notification channels. The methods share no
 * state and may be called in any order; apart from the two empty methods, each creates or forwards
 * to one framework object.
 */
package com.gardelia.parcel;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.ArrayList;

/** Static wrappers around newer platform APIs. */
public abstract class PlatformCompat {

  public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(
      AudioFocusRequest audioFocusRequest) {
    return new AudioFocusRequest.Builder(audioFocusRequest);
  }

  /**
   * The framework matches the request it abandons against the one used when focus was requested,
   * so callers must pass that same request object.
   */
  public static void abandonAudioFocus(
      AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
    audioManager.abandonAudioFocusRequest(audioFocusRequest);
  }

  public static void enterPictureInPictureMode(
      Activity activity, PictureInPictureParams params) {
    activity.enterPictureInPictureMode(params);
  }

  public static void setPictureInPictureActions(
      PictureInPictureParams.Builder builder, ArrayList<RemoteAction> actions) {
    builder.setActions(actions);
  }

  public static PictureInPictureParams.Builder newPictureInPictureParamsBuilder() {
    return new PictureInPictureParams.Builder();
  }

  public static void buildPictureInPictureParams(PictureInPictureParams.Builder builder) {
    builder.build();
  }

  public static RemoteAction createRemoteAction(
      Icon icon, String title, String subtitle, PendingIntent intent) {
    return new RemoteAction(icon, title, subtitle, intent);
  }

  public static RemoteAction createRewindAction(Icon icon, PendingIntent intent) {
    return new RemoteAction(icon, "Rewind", "Rewind", intent);
  }

  public static RemoteAction createForwardAction(Icon icon, PendingIntent intent) {
    return new RemoteAction(icon, "Forward", "Forward", intent);
  }

  /**
   * Importance arrives first and is moved to the constructor's id, name, importance order;
   * swapping id and name here would register the channel under its display name.
   */
  public static NotificationChannel createNotificationChannel(
      int importance, String id, String name) {
    return new NotificationChannel(id, name, importance);
  }

  /**
   * The channel id and importance 2 are fixed, so every call describes the same channel and only
   * the visible name differs.
   */
  public static NotificationChannel createServiceNotificationChannel(String name) {
    return new NotificationChannel("cast_remote_display_local_service", name, 2);
  }

  public static void doNothing() {
    // No-op.
  }

  public static void doNothingOnLoad() {
    // No-op.
  }
}
