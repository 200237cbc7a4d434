/*
 * Static HTML setter for data binding; @JvmStatic lets generated Java binding code call it
 * directly.
 */
package com.textview

import android.text.Html
import android.widget.TextView

object ImageBindingAdapter {
    /** Shows text written in HTML (e.g. a <font color> part). */
    @JvmStatic
    fun setHtml(view: TextView, html: String) {
        view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
