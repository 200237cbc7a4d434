/*
 * Runs pickFastestLine(false) on IO. Only on success does it set the status, close the DoH dialog
 * and start splashNavigate.
 */
package com.app.startup

import androidx.lifecycle.lifecycleScope
import com.net.ping.LineRepository
import com.solrenix.film.main.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// ─── SplashActivity ──────────────────────────────────────────────────────────

suspend fun SplashActivity.splashRouteCheck() {
    val ok = withContext(Dispatchers.IO) {
        com.net.ping.pickFastestLine(false)
    }
    if (ok) {
        setStatus("线路检测中…")
        if (dohDialog.isShowing) dohDialog.dismiss()
        // Launched in lifecycleScope, so this function returns without waiting for splashNavigate.
        lifecycleScope.launch { splashNavigate() }
    }
}
