/*
 * One shared formatter, from year to second on a 24-hour clock; Locale.US keeps its digits Western
 * on any device.
 */
package com.time;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared date format of the log lines.
 */
public final class DateFormats {
    public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    private DateFormats() {
    }
}
