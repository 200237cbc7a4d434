/*
 * Formats from the front of an argument array into a text view.
 */
package com.text;

import android.widget.TextView;

import java.util.Arrays;

public final class TextFormat {
    private TextFormat() {
    }

    /** Shows format filled with the first count of args in view. */
    public static void formatInto(Object[] args, int count, String format, TextView view) {
        // A count above args.length pads the copy with nulls, which %s shows as "null".
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}
