/*
 * Both logEvent and onEvent send the event name to EventCenter.post. report only writes an info
 * log line.
 */
package com.analytics;

import android.util.Log;

import com.obvara.EventCenter;

import java.util.Map;

/**
 * Named app events: logEvent/onEvent post the event on the app's event bus, so the screens that
 * observe it update; report hands a statistics record to the log (no statistics service here).
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name) {
        EventCenter.post(name);
    }

    public static void onEvent(String name) {
        EventCenter.post(name);
    }

    public static void report(Object context, String type, Map<?, ?> params) {
        // Example: type "play" with params {id=7} logs "report play {id=7}".
        Log.i("Analytics", "report " + type + " " + params);
    }
}
