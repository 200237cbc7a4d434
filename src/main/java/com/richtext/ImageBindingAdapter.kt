/*
 * Renders an HTML string as styled text in a TextView; null content shows as empty, with compact
 * spacing between blocks.
 */
package com.richtext

import android.widget.TextView
import androidx.core.text.HtmlCompat

object ImageBindingAdapter {
    /** Shows the post's rich text (HTML) in the view; tags such as <p> and <br> lay out the text. */
    @JvmStatic
    fun bindContent(view: TextView, content: String?) {
        view.text = HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
