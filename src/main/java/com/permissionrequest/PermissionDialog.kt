/*
 * The dialog's positive button registers a fresh launcher on the activity's result registry,
 * launches the request at once, and unregisters the launcher when the result arrives.
 */
package com.permissionrequest

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * Asks for permissions: a dialog says why, and on consent the system request runs; onGranted
 * runs once all of them are granted.
 */
class PermissionDialog(private val activity: FragmentActivity) {

    private var permissions: List<String> = emptyList()

    fun permission(permissions: List<String>): PermissionDialog {
        this.permissions = permissions
        return this
    }

    fun request(onGranted: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage("需要相机权限才能扫描二维码")
            .setNegativeButton("取消", null)
            .setPositiveButton("去授权") { _, _ ->
                val key = "permission_request_${System.nanoTime()}"
                // Declared before registering so the result callback can unregister its own
                // launcher. The nanoTime key keeps each registration distinct.
                var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(
                    key, ActivityResultContracts.RequestMultiplePermissions()
                ) { results ->
                    launcher?.unregister()
                    // A denial or an empty result calls nothing, so the caller hears only of full
                    // success.
                    if (results.isNotEmpty() && results.values.all { it }) onGranted()
                }
                // The permissions are read at click time, so the latest permission() call wins.
                launcher.launch(permissions.toTypedArray())
            }
            .show()
    }
}
