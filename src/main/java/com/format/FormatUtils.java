/*
 * Static passthroughs: formatted text is handed to TextViews, and counters go to the debug log.
 */
package com.format;

import android.util.Log;
import android.widget.TextView;

import com.textutil.TextViews;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        TextViews.setFormattedText(args, count, format, view);
    }

    /** Logs a counter under a label, e.g. "xxx 3". */
    public static void log(int value, String label) {
        // Label and value are joined with no separator, so the label must carry its own trailing
        // space. The tag is always "Xu".
        Log.d("Xu", label + value);
    }
}
