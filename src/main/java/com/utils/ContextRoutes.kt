/*
 * navigate passes uri and bundle, which is a fresh empty Bundle by default, to Router.open and
 * returns its result; toast shows a short Toast.
 */
package com.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

/** Opens the route uri with the extras in bundle. */
fun Context.navigate(uri: Uri, bundle: Bundle = Bundle()): Boolean =
    com.app.router.Router.open(this, uri, bundle)

/** Shows message in a short toast. */
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
