/*
 * Handles a route request: when a current activity exists and its class name lacks "MainActivity",
 * calls toast with a "main" URI, an empty bundle and RouteOptions(19); the request URI string is
 * then stored as the center id in every case.
 */
package com.solrenix.film.video.ui.video

import android.net.Uri
import android.os.Bundle
import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.app.services.RouteOptions
import com.fendarel.RouteCall
import com.app.router.RouteRequest
import com.util.toast

class VideoTabRouteCall : RouteCall{
    override fun call(request: RouteRequest) {
        AppState.getCurrentActivity()?.let { activity ->
            if (!activity.componentName.className.contains("MainActivity")) {
                val bundle = Bundle()
                val uri = Uri.parse("main")
                toast(request.context, uri, bundle, null, RouteOptions(19))
            }
        }
        val center = request.uri.toString()
        UserSession.Instance.setCenterId(center)
    }
}
