/*
 * Takes longVersionCode from API 28 on and the widened versionCode before; any exception from the
 * lookup is caught and reported as 0.
 */
package com.version

import android.content.Context
import android.os.Build

object AppVersion {
    /** The installed version code of this app; 0 when the package can't be read. */
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Long = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    } catch (e: Exception) {
        0L
    }
}
