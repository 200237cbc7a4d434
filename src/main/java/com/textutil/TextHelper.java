/*
 * Parses HTML with HtmlCompat in legacy mode, which separates block elements with two newlines,
 * and shows the styled result.
 */
package com.textutil;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/** Puts server-provided content into a text view; the content may carry simple HTML styling. */
public final class TextHelper {
    private TextHelper() {
    }

    public static void setContent(TextView view, String content) {
        view.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
