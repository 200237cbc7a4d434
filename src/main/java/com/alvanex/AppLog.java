/*
 * Writes debug messages under the tag AppLog, either as given or built with String.format.
 */
package com.alvanex;

import android.util.Log;

/**
 * Debug log of the cast client.
 */
public final class AppLog {
    public static final AppLog instance = new AppLog();
    private static final String TAG = "AppLog";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public void logFormat(String format, Object[] args) {
        // A format with more placeholders than args throws from String.format.
        Log.d(TAG, String.format(format, args));
    }
}
