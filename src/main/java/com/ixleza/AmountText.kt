/*
 * Sets the given text as is; no formatting or rounding happens here.
 */
package com.ixleza

import android.widget.TextView

/** Shows an amount as the server formatted it (e.g. "¥12.00"). */
fun TextView.setAmountText(text: CharSequence) {
    this.text = text
}
