/*
 * Opens a thread card's link from the context of its view holder.
 */
package com.bradanix

import android.net.Uri
import com.app.router.Router
import com.solrenix.film.video.data.ThreadCommon

/**
 * A tap on a thread card opens its url: an app route through the router, any other absolute
 * link outside the app.
 */
internal fun ThreadCommon.onClick(holder: VideoCardViewHolder) {
    val context = holder.itemView.context
    val uri = Uri.parse(url)
    // A relative url that the router does not open is dropped: "a/b" opens nothing.
    if (!Router.open(context, uri) && uri.isAbsolute) {
        Router.openExternal(context, uri)
    }
}
