/*
 * Passes the route's "k" query parameter to the context when it is a StringListener; otherwise, or
 * without the parameter, does nothing.
 */
package com.solrenix.film.video.ui.discover

import com.net.ping.StringListener
import com.fendarel.RouteCall
import com.app.router.RouteRequest

class VodSearchRouteCall : RouteCall {

    override fun call(request: RouteRequest) {
        (request.context as? StringListener)?.also { listener ->
            request.uri.getQueryParameter("k")?.let { keyword ->
                listener.onValue(keyword)
            }
        }
    }
}
