/*
 * Reads the code anew from the package manager on every access, and nothing here catches an
 * exception from getPackageInfo.
 */
package com.util

import android.os.Build
import com.lanlarix.AppState

/** The installed version code, sent with update checks. */
val packageCode: Long
    get() {
        val context = AppState.getAppContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // From API 28 this reads longVersionCode; earlier releases widen the int versionCode to
        // Long.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }
