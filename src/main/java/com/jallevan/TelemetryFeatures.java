/*
 * Declares a Play services Feature named CLIENT_TELEMETRY at version 1, plus a one-element array
 * that holds the same instance.
 */
package com.jallevan;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
  public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
  public static final Feature[] FEATURES = {CLIENT_TELEMETRY_FEATURE};
}
