/*
 * Plain TextView text access; showText always sets the text, without comparing it to the old text.
 */
package com.text

import android.widget.TextView

/** Shows [text] in this view. */
fun TextView.showText(text: CharSequence?) {
    this.text = text
}

/** The text this view holds now, as a plain string. */
fun TextView.textString(): String = text.toString()
