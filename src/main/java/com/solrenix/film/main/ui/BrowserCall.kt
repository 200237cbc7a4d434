/*
 * Route handler that opens the request's url query parameter externally, and does nothing when
 * that parameter is missing.
 */
package com.solrenix.film.main.ui

import androidx.core.net.toUri
import com.fendarel.RouteHandler
import com.app.router.RouteRequest
import com.app.router.Router

class BrowserCall : RouteHandler {
    override fun call(request: RouteRequest) {
        val url = request.uri.getQueryParameter("url") ?: return
        Router.openExternal(request.context, url.toUri())
    }
}
