/*
 * Starts the system package installer on an apk and keeps the Wi-Fi-only download choice in
 * private shared preferences.
 */
package com.solvefen

import android.content.Context
import android.content.Intent
import android.os.Process
import com.utils.getFileUri
import java.io.File

/** Hands a downloaded apk to the system installer. */
object UpdateInstaller {
    private const val PREFS = "app_update"

    /** Opens the installer for the apk; with exit the app closes so the new build replaces it. */
    fun install(context: Context, apk: File, exit: Boolean) {
        // NEW_TASK lets any Context, not only an activity, start the installer; the read grant
        // lets the installer open the file's content uri.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(getFileUri(context, apk), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
        if (exit) {
            // Kills this process right after the installer is launched, so nothing of the old
            // build keeps running.
            Process.killProcess(Process.myPid())
        }
    }

    /** Whether downloads of updates wait for Wi-Fi. */
    fun setWifiOnly(context: Context, wifiOnly: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("wifi_only", wifiOnly).apply()
    }

    /**
     * False until setWifiOnly has stored a value.
     */
    fun isWifiOnly(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("wifi_only", false)
}
