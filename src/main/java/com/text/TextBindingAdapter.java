/*
 * Guards TextView.setText by comparing the old text with the new.
 */
package com.text;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Text binding used by the data-binding classes: puts a value into a TextView, leaving the view
 * alone when it already shows the same plain text (so an EditText keeps its cursor). A null value
 * shows as empty.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Null matches only an empty view, and Spanned text is always set again because its spans
        // are not compared. Other text matches by characters, so "ab" over a view showing "ab" is
        // skipped.
        boolean same = text == null ? old.length() == 0
                : !(text instanceof Spanned) && text.toString().contentEquals(old);
        if (!same) {
            view.setText(text);
        }
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }
}
