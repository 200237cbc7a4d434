package com.html;

import android.text.Html;
import android.text.Spanned;

/** Html text with the app's own tags handled by tagHandler. */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String source, Html.TagHandler tagHandler) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, null, tagHandler);
    }
}
