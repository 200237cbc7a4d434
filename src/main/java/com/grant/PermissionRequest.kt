/*
 * Set the list with permissions(), then call request(). If everything is already granted, request
 * answers at once; otherwise it registers a one-off launcher with the activity's result registry
 * and launches it.
 */
package com.grant

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.permissions.Permissions
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the user for runtime permissions; the callback gets true when all of them are granted.
 * Permissions already granted answer at once without asking.
 */
open class PermissionRequest(val activity: FragmentActivity) {
    private var permissions: List<String> = emptyList()

    fun permissions(list: List<String>): PermissionRequest {
        permissions = list
        return this
    }

    fun request(callback: Function1<Boolean, Any?>) {
        if (Permissions.isGranted(activity, permissions)) {
            callback(true)
            return
        }
        // Each request gets its own key from the shared counter, so overlapping requests never
        // collide in the registry.
        val key = "permission_request_" + counter.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        // Registered on the registry directly rather than through a lifecycle owner. This allows
        // registering after onCreate but requires unregistering by hand, which the callback does.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // A cancelled request returns an empty map, which counts as denied, as does any single
            // false.
            callback(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(permissions.toTypedArray())
    }

    companion object {
        private val counter = AtomicInteger()
    }
}
