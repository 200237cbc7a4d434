/*
 * Switches the discover tab from a route. If the foreground activity's class name does not end in
 * MainActivity, it first navigates to the "main" route. It always posts the request URI to
 * UserSession.configFlow, where observers select the tab.
 */
package com.solrenix.film.video.ui.discover

import android.net.Uri
import android.os.Bundle
import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.alvanex.Logger2
import com.fendarel.RouteHandler
import com.app.router.RouteRequest
import com.pridalio.ToastUtil

class DiscoverTabRouteCall : RouteHandler {
    override fun call(request: RouteRequest) {
        val activity = AppState.getCurrentActivity()
        activity?.apply {
            // 不在主页时先打开主页
            if (!componentName.className.endsWith("MainActivity")) {
                val bundle = Bundle()
                val uri = Uri.parse("main")
                val options = Logger2.toRoute(uri, "parse(...)")
                ToastUtil.navigate(request.context, uri, bundle, null, options)
            }
        }
        // 切换选中的标签
        UserSession.configFlow.post(request.uri.toString())
    }
}
