package com.dortara

import android.util.Log

/**
 * The failure handler of a request whose failure the screen does not show (the article's related
 * list): the error is only logged. [kind] names the request at its call site.
 */
class ErrorCallback(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("ErrorCallback", "request $kind failed", error)
    }
}
