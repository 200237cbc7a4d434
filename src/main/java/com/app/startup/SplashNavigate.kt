/*
 * Runs PingInitChecker(false) on the IO dispatcher, then calls loadInit() on success or shows the
 * line dialog otherwise.
 */
package com.app.startup

import com.net.ping.DomainPinger
import com.solrenix.film.main.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashActivity.splashNavigate() {
    val ok = withContext(Dispatchers.IO) {
        com.net.ping.PingInitChecker(false)(this)
    }
    if (ok) loadInit()
    else showLineDialog()
}
