/*
 * Reads the app's installed version name from the package manager; AppInfo offers the same
 * function as a static method.
 */
package com.appinfo

import android.content.Context

/** The installed version name of the app, empty when the package manager has none. */
fun getVersionName(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

object AppInfo {
    @JvmStatic
    fun getVersionName(context: Context): String = com.appinfo.getVersionName(context)
}
