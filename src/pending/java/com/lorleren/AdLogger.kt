package com.lorleren

import android.util.Log

/** Log of the ad taps (the ad service that would count them is not part of the app). */
object AdLogger {
    @JvmStatic
    fun logClick(url: String?) {
        Log.i("AdLogger", "click $url")
    }
}
