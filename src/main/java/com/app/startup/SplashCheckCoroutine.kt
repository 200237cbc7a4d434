/*
 * At splash, runs the DoH and API line checks on the IO dispatcher. It then logs the result and
 * either continues init or shows the matching dialog.
 */
package com.app.startup

import com.solrenix.film.main.ui.SplashActivity
import com.alvanex.Logger2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SplashActivity 启动校验协程
 */
suspend fun SplashActivity.checkSplash() {
    val checkResult = withContext(Dispatchers.IO) {
        fetchMixCheck(isFetch = true, isStartMix = false)
    }
    Logger2.log(checkResult, "checkResult = ")
    // A result of 0 continues; -1 shows the DoH dialog; -2, or any other value, shows the line
    // dialog.
    when (checkResult) {
        0 -> loadInit()
        -1 -> showDohDialog()
        else -> showLineDialog()
    }
}
