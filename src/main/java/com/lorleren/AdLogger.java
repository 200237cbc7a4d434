/*
 * Records an ad click only as an info line in Logcat under the tag AdLogger.
 */
package com.lorleren;

import android.util.Log;

/** The ad clicks the app records (the ad service itself is not part of the app: the click is logged). */
public final class AdLogger {
    private static final String TAG = "AdLogger";

    private AdLogger() {
    }

    public static void logClick(String url) {
        Log.i(TAG, "click " + url);
    }
}
