/*
 * Sets a view's visibility and click listener from an optional link.
 */
package com.itemtype

import android.net.Uri
import android.view.View
import com.app.router.Router

/**
 * Binds a link to [view]: hidden without one, otherwise a tap opens [url] through the app's router
 * (an app route or a web address).
 */
fun bindUrl(view: View, url: String?) {
    if (url.isNullOrEmpty()) {
        view.visibility = View.GONE
        // The listener is cleared too, so a recycled view keeps no old link.
        view.setOnClickListener(null)
        return
    }
    view.visibility = View.VISIBLE
    // The url is parsed on each tap, not when binding.
    view.setOnClickListener { Router.open(it.context, Uri.parse(url), null) }
}
