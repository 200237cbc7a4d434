/*
 * Shows an HTML string as styled text using the platform Html parser in legacy mode.
 */
package com.textutil;

import android.text.Html;
import android.widget.TextView;

public final class TextViewHtml {
    private TextViewHtml() {
    }

    /** Shows html in textView with its tags (line breaks, colours) applied. */
    public static void setHtml(TextView textView, String html) {
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
