/*
 * An Html.TagHandler whose handleTag ignores every call, opening or closing. It never reads the
 * XMLReader and never edits output.
 */
package com.html

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Tag handler for the HTML texts of the register and invite pages. Html handles the standard tags
 * (u, b, font, a) itself and hands only the others here; their text is kept without styling.
 */
class HtmlTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
    }
}
