/*
 * Suspends for time milliseconds, then sets needsRoute to true on the splash activity.
 */
package com.app.startup

import com.solrenix.film.main.ui.SplashActivity
import kotlinx.coroutines.delay

/** 等待 time 毫秒后设置 needsRoute。 */
suspend fun SplashActivity.splashReady(time: Long) {
    delay(time)
    needsRoute = true
}
