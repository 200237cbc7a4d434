package com.util

import android.net.Uri
import android.os.Bundle
import com.pridalio.ToastUtil
import java.util.Locale

/** Small helpers of the search and playback code. */
object Utils {

    /** Opens [uri] through the app's router from [host] (an activity, fragment or view). */
    @JvmStatic
    fun openRoute(host: Any, uri: Uri, extras: Bundle, intent: Any?, options: Any?): Boolean =
        ToastUtil.openRoute(host, uri, extras, intent, options)

    /** Upper case in the root locale (country codes). */
    @JvmStatic
    fun upperCase(text: String): String = text.uppercase(Locale.ROOT)
}
