/*
 * Gives the app router's types the names the screens use and sends navigation through
 * com.app.router.Router: the top-level navigate, ToastUtil.openUri and View.navigation reach
 * Router.open, while ToastUtil.navigate reaches Router.navigate. The object named ToastUtil also
 * holds the Java-facing short toast.
 */
package com.fendarel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.app.router.Callback

/** What a route runs when its target is no screen; the loaders' RouteCall classes implement it. */
typealias RouteHandler = Callback

typealias RouteCall = Callback

typealias BaseDialog = Callback

typealias Router = com.app.router.Router

/** Opens the route uri with the extras in bundle. */
fun navigate(context: Context, uri: Uri, bundle: Bundle?): Boolean = com.app.router.Router.open(context, uri, bundle)

/** The route helpers that the screens call from Java. */
object ToastUtil {
    @JvmStatic
    fun navigate(context: Context, uri: Uri, bundle: Bundle?, intent: Any?, options: Any?): Boolean =
        com.app.router.Router.navigate(context, uri, bundle, intent as? Intent, options)

    @JvmStatic
    fun openUri(context: Context, uri: Uri, bundle: Bundle?): Boolean = com.app.router.Router.open(context, uri, bundle)

    @JvmStatic
    fun showToast(context: Context, message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * A click on this view opens route (a route key or a link); an empty route leaves the view
 * without a click action.
 */
fun android.view.View.navigation(route: String) {
    // Clearing both the listener and clickable undoes a route set by an earlier call on the same
    // view.
    if (route.isEmpty()) {
        setOnClickListener(null)
        isClickable = false
        return
    }
    setOnClickListener { com.app.router.Router.open(it.context, Uri.parse(route), null) }
}
