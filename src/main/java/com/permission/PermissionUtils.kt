/*
 * Both methods delegate to com.permissions.Permissions.isGranted; hasPermissions is a second name
 * for isGranted.
 */
package com.permission

import android.content.Context
import com.permissions.Permissions

object PermissionUtils {
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = Permissions.isGranted(context, permissions)

    /** True when every one of permissions is granted. */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: List<String>): Boolean = isGranted(context, permissions)
}
