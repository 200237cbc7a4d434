/*
 * Asks AppApi whether an update exists for this package and version code, and returns the response
 * data.
 */
package com.app.startup

import com.app.api.AppApi
import com.c.update.UpdateInfo
import com.network.ErrorUtils
import com.solrenix.film.main.ui.MainActivity
import com.ib2.ServiceLocator
import com.solvefen.noUpdate
import com.util.packageCode

suspend fun MainActivity.mainUpdateCheck(): UpdateInfo? = try {
    ServiceLocator.getService(AppApi::class.java)
        .checkUpdate(
            packageName,
            packageCode.toString(),
            "c201000"
        ).data
} catch (e: Throwable) {
    // Any failure is reported and turned into UpdateInfo.noUpdate(), so callers never see an
    // exception.
    ErrorUtils.reportError(e); UpdateInfo.noUpdate()
}
