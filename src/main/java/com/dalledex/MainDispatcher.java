/*
 * Pairs an ApiMarker with a Looper; the shared MAIN instance, built once when the class loads,
 * binds a new ApiMarker to the application's main-thread looper.
 */
package com.dalledex;

import android.os.Looper;

import com.telvavel.ApiMarker;

public final class MainDispatcher {

    public static final MainDispatcher MAIN =
            new MainDispatcher(
              new ApiMarker(), Looper.getMainLooper());

  public final ApiMarker dispatcher;
  public final Looper looper;

  public MainDispatcher(ApiMarker dispatcher, Looper looper) {
    this.dispatcher = dispatcher;
    this.looper = looper;
  }
}
