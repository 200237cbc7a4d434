/*
 * navigate parses the route string into a Uri and returns the app router's Boolean result, handing
 * it a fresh empty Bundle when none is given; logError writes under one fixed tag.
 */
package com.common

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log

/** Opens route (a route path such as "sb/kefu") with the extras in bundle. */
fun Context.navigate(route: String, bundle: Bundle = Bundle()): Boolean =
    com.app.router.Router.open(this, Uri.parse(route), bundle)

/** Logs message as an error of the app. */
fun logError(message: String) {
    Log.e("App", message)
}
