package com.permission

import android.content.Context
import com.permissions.Permissions

object PermissionUtils {
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = Permissions.isGranted(context, permissions)
}
