/*
 * Clearing on a null or blank url keeps a reused view from showing an earlier image; Coil loads
 * all other urls.
 */
package com.jalnenor

import android.widget.ImageView
import coil.load

/** Loads the image at [url] into this view; a null or blank url clears it. */
fun ImageView.setImageUrl(url: String?) {
    if (url.isNullOrBlank()) {
        setImageDrawable(null)
    } else {
        load(url)
    }
}
