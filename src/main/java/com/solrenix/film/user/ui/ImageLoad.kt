/*
 * Wraps Coil's load, and the error image also serves as the fallback.
 */
package com.solrenix.film.user.ui

import android.widget.ImageView
import coil.load

/** Shows the image at url, with placeholder while it loads and error when it can't be had. */
internal fun ImageView.imageLoad(url: String, placeholder: Int, error: Int) {
    load(url) {
        placeholder(placeholder)
        error(error)
        fallback(error)
    }
}
