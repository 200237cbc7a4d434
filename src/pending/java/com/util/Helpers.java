package com.util;

import android.content.res.Resources;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers the list callbacks call with the names of the values they check.
 */
public final class Helpers {
    private static final String TAG = "VodList";

    private Helpers() {
    }

    /** Logs the message followed by the count. */
    public static void logCount(int count, String message) {
        Log.d(TAG, message + count);
    }

    /** Checks the caught value (named for the message) and logs the message with the error. */
    public static void logError(Throwable value, String name, String message, Throwable error) {
        Intrinsics.checkNotNullParameter(value, name);
        Log.e(TAG, message + error, error);
    }

    /** Checks the resources (named for the message), then converts dp to pixels with them. */
    public static float dpToPx(Resources checked, String name, int dp, Resources resources) {
        Intrinsics.checkNotNullExpressionValue(checked, name);
        return DpToPxKt.dpToPx(resources, dp);
    }
}
