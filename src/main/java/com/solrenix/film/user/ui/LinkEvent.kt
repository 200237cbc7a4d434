/*
 * Passes the route URI's event query value to a StringListener context; other contexts or a
 * missing value do nothing.
 */
package com.solrenix.film.user.ui

import com.net.ping.StringListener
import com.fendarel.BaseDialog
import com.app.router.RouteRequest

class LinkEvent : BaseDialog {

    override fun call(request: RouteRequest) {
        val context = request.context as? StringListener ?: return
        request.uri.getQueryParameter("event")?.let {
            context.onValue(it)
        }
    }
}
