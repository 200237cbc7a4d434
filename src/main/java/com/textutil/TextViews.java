/*
 * Fills a format string from the first count arguments and sets the result as a view's text.
 */
package com.textutil;

import android.widget.TextView;

import java.util.Arrays;

public final class TextViews {
    private TextViews() {
    }

    /** Sets the text to format filled with the first count arguments. */
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}
