package com.spanned

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

/** This string read as HTML, with [tagHandler] given the tags Html doesn't know. */
fun String.parseHtml(tagHandler: Html.TagHandler? = null): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, null, tagHandler)
