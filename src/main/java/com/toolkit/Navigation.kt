/*
 * Context extensions that route through Router and show short toasts.
 */
package com.toolkit

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import com.app.router.Router

/** Opens the screen or runs the call registered for the route uri; false when none is. */
fun Context.toUri(uri: Uri, bundle: Bundle? = null): Boolean = Router.open(this, uri, bundle)

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Same short toast, with its text taken from a string resource id.
 */
fun Context.toastRes(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}
