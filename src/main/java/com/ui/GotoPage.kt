/*
 * Fragment extension that parses url and opens it through Router from the hosting activity,
 * passing along extras (an empty Bundle by default).
 */
package com.ui

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.router.Router

/** Opens the page that [url] routes to (an app route such as "user/login", or a web address). */
fun Fragment.gotoPage(url: String, extras: Bundle = Bundle()) {
    // requireActivity throws IllegalStateException when the fragment is not attached, so call this
    // only while it is.
    Router.open(requireActivity(), Uri.parse(url), extras)
}
