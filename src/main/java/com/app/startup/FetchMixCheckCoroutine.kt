/*
 * Runs the startup network checks and returns 0 on success, -1 when the optional DoH check fails
 * and -2 when the line check fails.
 */
package com.app.startup

import com.core.ApiLineChecker
import com.core.DohChecker
import com.core.MixLineChecker

suspend fun fetchMixCheck(isFetch: Boolean, isStartMix: Boolean): Int {
    val ok: Boolean
    if (isFetch) {
        if (!DohChecker.check(false)) {
            return -1
        }
    }
    if (!isStartMix) {
        ok = ApiLineChecker.check(false)
    } else {
        MixLineChecker.start()
        // In mix mode, success means exactly two api items succeeded.
        ok = MixLineChecker.items.filter { it.type == "api" && it.isSuccess() }.size == 2
    }
    return if (!ok) -2 else 0
}
