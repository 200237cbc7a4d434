package com.solrenix.film.video.ui.video

import android.net.Uri
import android.os.Bundle
import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.zenvinex.RouteOptions
import com.fendarel.RouteCall
import com.app.router.RouteRequest
import com.util.toast

class VideoTabRouteCall : RouteCall{
    override fun call(request: RouteRequest) {
        AppState.getCurrentActivity()?.let { activity ->
            if (!activity.componentName.className.contains("MainActivity")) {
                val bundle = Bundle()
                val uri = Uri.parse("main")
                toast(request.target, uri, bundle, null, RouteOptions())
            }
        }
        // The center id is set even when no activity is current, using the request parameters as a
        // string.
        val center = request.params.toString()
        UserSession.Instance.setCenterId(center)
    }
}
