/*
 * Formats and logs messages for one tag: format adds the prefix, and debug logs through it.
 */
package com.welvevel;

import android.util.Log;

import java.util.Locale;

/**
 * Log tag of one cast component plus an optional prefix put before each message; messages with
 * arguments are formatted with String.format.
 */
public final class LogFormatter {
    public final String tag;
    public final String prefix;

    public LogFormatter(String tag, String prefix) {
        this.tag = tag;
        // A null or empty prefix gives ""; "cast" becomes "[cast] ", with its trailing space.
        this.prefix = prefix == null || prefix.isEmpty() ? "" : "[" + prefix + "] ";
    }

    public String format(String message, Object... args) {
        // Without args the message is used as written, so a % in it is not read as a format sign.
        if (args.length > 0) {
            message = String.format(Locale.ROOT, message, args);
        }
        return prefix.concat(message);
    }

    /** Logged only when the tag is enabled for debug output. */
    public void debug(String message, Object... args) {
        // The check comes before format, so a disabled tag skips the formatting.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, format(message, args));
        }
    }
}
