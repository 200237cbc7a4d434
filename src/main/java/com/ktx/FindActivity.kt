/*
 * Walks the ContextWrapper chain through baseContext and returns the first Activity it finds; a
 * context that is not a wrapper ends the search with null.
 */
package com.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context is or wraps, or null when it belongs to none (e.g. the application). */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
