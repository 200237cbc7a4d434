/*
 * A static wrapper that passes an info message to AppUtils.logInfo.
 */
package com.log;

import com.net.ping.AppUtils;

/** The ad view's info log: the app's log line. */
public final class Logger {

    private Logger() {
    }

    public static void info(String message) {
        AppUtils.logInfo(message);
    }
}
