/*
 * An extension that sets a TextView's text to the Spanned from String.parseHtml.
 */
package com.htmltext

import android.widget.TextView
import com.spanned.parseHtml

/** Shows [html] in this view, read as HTML (font colours, underlines and the like). */
fun TextView.setHtml(html: String) {
    text = html.parseHtml()
}
