/*
 * Handles a tab route: when the foreground activity's class name lacks MainActivity, it first
 * navigates to the "main" uri, then records the request uri in UserSession.userCache.
 */
package com.solrenix.film.video.ui.home

import android.net.Uri
import android.os.Bundle
import com.pridalio.ToastUtil
import com.app.services.RouteOptions
import com.fendarel.RouteHandler
import com.app.router.RouteRequest
import com.lanlarix.AppState
import com.lanlarix.UserSession

class HomeTabRouteCall : RouteHandler {
    override fun call(request: RouteRequest) {
        val activity = AppState.getCurrentActivity()
        if (activity != null) {
            val className = activity.componentName.className
            // opens the main screen first when another activity is in front
            if (!className.contains("MainActivity", false)) {
                val bundle = Bundle()
                val uri = Uri.parse("main")
                ToastUtil.navigate(request.context, uri, bundle, null, RouteOptions(19))
            }
        }

        val key = request.uri.toString()
        UserSession.userCache.record(key)
    }
}
