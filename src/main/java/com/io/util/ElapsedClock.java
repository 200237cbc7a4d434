/*
 * Gives the milliseconds since st, a SystemClock.elapsedRealtimeNanos reading; a gap of 2,500,000
 * ns returns 2.5.
 */
package com.io.util;

import android.os.SystemClock;

public abstract class ElapsedClock {

  public static final int ZERO_VALUE = 0;

  public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

  public static double elapsedMillis(long st) {
      return (SystemClock.elapsedRealtimeNanos() - st) * NANOS_TO_MILLIS;
  }

}
