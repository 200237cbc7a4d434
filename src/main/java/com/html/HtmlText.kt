/*
 * Wraps Html.fromHtml in legacy mode. fromHtml returns the Spanned, passing an optional tag
 * handler and no image getter, and setHtml puts the parsed text straight on a TextView.
 */
package com.html

import android.text.Html
import android.text.Spanned
import android.widget.TextView

/** Text written in HTML (line breaks as <br>, links as custom tags). */
object HtmlText {
    @JvmStatic
    fun fromHtml(text: String, tagHandler: Html.TagHandler?): Spanned =
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, null, tagHandler)

    @JvmStatic
    fun setHtml(view: TextView, text: String) {
        view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}
