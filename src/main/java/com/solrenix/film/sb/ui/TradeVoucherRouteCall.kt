/*
 * Forwards a routed URI's "p" query value to the requesting context when it is a StringListener,
 * and otherwise does nothing.
 */
package com.solrenix.film.sb.ui

import com.net.ping.StringListener
import com.app.router.RouteRequest
import com.fendarel.RouteHandler

class TradeVoucherRouteCall : RouteHandler{
    override fun call(request: RouteRequest) {
        (request.context as? StringListener)?.onValue(request.uri.getQueryParameter("p") ?: return)
    }
}
