/*
 * Adds a list setter to a PermissionRequest and, in its companion, one-shot steps that show the
 * system permission dialog or a settings page and then run a Runnable. Each step registers a
 * launcher on the activity's result registry under a key from a shared counter, launches it, and
 * unregisters it in the result callback before running next. The answer itself is never read, so
 * next runs whatever the user chose.
 */
package com.requester

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.grant.PermissionRequest
import java.util.concurrent.atomic.AtomicInteger

/** A PermissionRequest set up through setPermissions. */
class PermissionRequester(activity: FragmentActivity) : PermissionRequest(activity) {
    fun setPermissions(list: List<String>) {
        permissions(list)
    }

    companion object {
        private val requests = AtomicInteger()

        /** One system dialog for permissions; next runs once the user has answered. */
        @JvmStatic
        fun requestWithFragment(activity: Activity, permissions: List<String>, next: Runnable) {
            launch(activity, ActivityResultContracts.RequestMultiplePermissions(), permissions.toTypedArray(), next)
        }

        /** Opens the system page that grants one special permission; next runs when the user comes back. */
        @JvmStatic
        fun requestSpecial(activity: Activity, permission: String, next: Runnable) {
            // A one-item list lets settingsIntent choose that permission's own page, and a
            // permission with no match gets the details page.
            launch(activity, ActivityResultContracts.StartActivityForResult(), settingsIntent(activity, listOf(permission)), next)
        }

        /**
         * Opens the settings page where the user grants permissions: the special permission's own page
         * when only one special permission is asked for, else the app's details page.
         */
        @JvmStatic
        fun openPermissionSettings(activity: Activity, permissions: ArrayList<*>) {
            try {
                activity.startActivity(settingsIntent(activity, permissions.map { it.toString() }))
            } catch (e: ActivityNotFoundException) {
                // If the special page fails to open, the details page is opened instead, and a
                // failure there too is thrown to the caller.
                activity.startActivity(settingsIntent(activity, emptyList()))
            }
        }

        private fun settingsIntent(activity: Activity, permissions: List<String>): Intent {
            // singleOrNull is null for an empty list or one with several items, so
            // [SYSTEM_ALERT_WINDOW, WRITE_SETTINGS] opens the details page.
            val action = when (permissions.singleOrNull()) {
                "android.permission.SYSTEM_ALERT_WINDOW" -> Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                "android.permission.WRITE_SETTINGS" -> Settings.ACTION_MANAGE_WRITE_SETTINGS
                "android.permission.MANAGE_EXTERNAL_STORAGE" -> Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                "android.permission.REQUEST_INSTALL_PACKAGES" -> Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                else -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }
            return Intent(action, Uri.parse("package:" + activity.packageName))
        }

        private fun <I, O> launch(activity: Activity, contract: ActivityResultContract<I, O>, input: I, next: Runnable) {
            // An Activity that isn't a ComponentActivity makes this cast throw ClassCastException.
            val registry = (activity as ComponentActivity).activityResultRegistry
            var launcher: ActivityResultLauncher<I>? = null
            // No lifecycle owner is given, so the callback unregisters the launcher itself, and
            // the var is set before launch, so the callback finds it.
            launcher = registry.register("permission_step_" + requests.incrementAndGet(), contract) {
                launcher?.unregister()
                next.run()
            }
            launcher.launch(input)
        }
    }
}
