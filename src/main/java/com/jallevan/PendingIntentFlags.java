/*
 * Supplies a PendingIntent flag that is set only on API level 31 and above and is 0 below, so
 * OR-ing it in changes nothing on older releases.
 */
package com.jallevan;

import android.os.Build;

public abstract class PendingIntentFlags {
  public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? 0x02000000 : 0;
}
