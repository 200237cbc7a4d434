/*
 * Checks a list of runtime permissions through ContextCompat; all stops at the first denied one,
 * and an empty list counts as granted.
 */
package com.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object Permissions {
    /** True when every permission of the list is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
