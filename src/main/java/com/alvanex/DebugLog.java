/*
 * Writes each message as a debug log line under one fixed tag.
 */
package com.alvanex;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void print(String message) {
        Log.d("Xu", message);
    }
}
