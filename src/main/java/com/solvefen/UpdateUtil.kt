/*
 * Builds an UpdateManager for one check, wiring together the apk folder, the file check, the
 * notifier, the screen's own check, the agreement dialog and the end handler. It then runs the
 * manager on the activity's lifecycle scope.
 */
package com.solvefen

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.app.startup.mainUpdateCheck
import com.app.startup.settingUpdateCheck
import com.c.update.UpdateInfo
import com.fenridex.AgreementDialog
import com.solrenix.film.R
import com.solrenix.film.main.ui.MainActivity
import com.solrenix.film.main.ui.SettingActivity
import kotlinx.coroutines.launch
import java.io.File
import java.security.MessageDigest

/**
 * Checks the server for a newer build and offers it. The main screen checks on its own (isAuto,
 * quiet when there is nothing new and downloading on Wi-Fi only); the setting screen checks when
 * asked and says what came of it.
 */
object UpdateUtil {
    /** Runs when a check ends without installing. */
    var onFinish: () -> Unit = {}

    var isAuto = true

    fun checkUpdate(activity: FragmentActivity, onDone: () -> Unit) {
        // Read once, so changing isAuto during a check does not change whether this check shows
        // toasts.
        val auto = isAuto
        val context = activity.applicationContext
        // The apk folder is under the external cache, or under the internal one when external
        // storage is unavailable.
        val manager = UpdateManager(
            context,
            File(context.externalCacheDir ?: context.cacheDir, "apk"),
            ::isSameFile,
            { UpdateNotifier(context) },
            {
                // Any other activity, or a null answer from the screen's check, counts as no
                // update.
                when (activity) {
                    is SettingActivity -> activity.settingUpdateCheck()
                    is MainActivity -> activity.mainUpdateCheck()
                    else -> null
                } ?: UpdateInfo.noUpdate()
            },
            DownloadTaskAction(),
            { request ->
                // Asks first; agreeing downloads (or reuses) the apk and installs it.
                AgreementDialog(activity, request.info.updateContent) {
                    request.callback(request.info, request.task)
                }.show()
            },
            { e ->
                if (!auto) {
                    // Code 1001 (nothing new) gets its own message; every other code shows the
                    // failure message.
                    val message = if (e.code == 1001) R.string.start_update_none else R.string.start_update_failed
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                onFinish()
            }
        )
        activity.lifecycleScope.launch {
            try {
                checkUpdate(manager, auto)
            } finally {
                // Runs even when the check throws or the activity's scope is cancelled.
                onDone()
            }
        }
    }

    /**
     * A finished apk is taken as the one offered when its MD5 equals the hash; a hash that is not
     * an MD5 (a url's hash code) only asks for a non-empty file.
     */
    fun isSameFile(file: File, hash: String): Boolean {
        if (!file.isFile || file.length() == 0L) return false
        // When the hash is not 32 hex digits, any non-empty file passes without hashing.
        if (!hash.matches(Regex("[0-9a-fA-F]{32}"))) return true
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val count = input.read(buffer)
                if (count < 0) break
                digest.update(buffer, 0, count)
            }
        }
        // Each digest byte becomes two lower-case hex digits (0x0A gives 0a) and the result is
        // compared ignoring case, so an upper-case hash also matches.
        return digest.digest().joinToString("") { "%02x".format(it) }.equals(hash, ignoreCase = true)
    }
}
