/*
 * Handles a tab route. Unless the top activity is the main screen, it first navigates to the
 * "main" route with an empty bundle and default options. It then records the request's params in
 * UserSession.endTimeFlow.
 */
package com.solrenix.film.sb.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.core.ActivityStack
import com.lanlarix.UserSession
import com.pridalio.ToastUtil.navigate
import com.fendarel.RouteHandler
import com.app.router.RouteRequest
import com.routing.RouteOptions

class SbTabRouteCall : RouteHandler {
    override fun call(request: RouteRequest) {
        val currentActivity: Activity? = ActivityStack.getCurrentActivity()
        if (currentActivity != null) {
            val name = currentActivity.componentName.className
            // This is a substring test on the class name. With no current activity, navigation is
            // skipped but the params are still recorded.
            if (!name.contains("MainActivity")) {
                val localBundle = Bundle()
                val uri = Uri.parse("main")
                val options = RouteOptions()
                navigate(request.context, uri, localBundle, null, options)
            }
        }
        UserSession.endTimeFlow.record(request.params.toString())
    }
}
