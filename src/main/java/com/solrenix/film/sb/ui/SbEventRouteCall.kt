/*
 * Handles a route call by recording the request's params, converted to a string, in
 * AppState.tokenStore.
 */
package com.solrenix.film.sb.ui

import com.game.AppState
import com.fendarel.RouteHandler
import com.app.router.RouteRequest

class SbEventRouteCall : RouteHandler {
    override fun call(request: RouteRequest) {
        AppState.tokenStore.record(request.params.toString())
    }
}
