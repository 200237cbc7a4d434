/*
 * Writes each message to Android's debug log under the HostInterceptor tag.
 */
package com.hosts;

import android.util.Log;

/** Debug log of HostInterceptor's host choice. */
public final class HostLog {
    private HostLog() {
    }

    public static void log(String message) {
        Log.d("HostInterceptor", message);
    }
}
