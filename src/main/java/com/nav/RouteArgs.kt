package com.nav

import android.net.Uri

/** Route arguments taken from a parsed route uri. */
object RouteArgs {
    /** uri itself, checked to be non-null; expression names where it came from in the message. */
    @JvmStatic
    fun fromUri(uri: Uri?, expression: String): Uri =
        uri ?: throw NullPointerException("$expression must not be null")
}
