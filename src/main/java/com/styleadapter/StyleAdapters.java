/*
 * Static binding helpers: one sets a TextView's bold or normal style, the other sets text parsed
 * from HTML in legacy mode.
 */
package com.styleadapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/** Text styles of the bindings: admin names in bold, and text that carries its own HTML styling. */
public final class StyleAdapters {
    private StyleAdapters() {
    }

    public static void setAdminStyle(TextView view, boolean admin) {
        view.setTypeface(null, admin ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setStyledText(TextView view, String text) {
        // Null text clears the view instead of being parsed.
        view.setText(text == null ? null : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
