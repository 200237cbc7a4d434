/*
 * Checks a list of permissions against the current grants, answering the all-files-access entry
 * with the check that fits the running Android version; an empty list counts as granted, and
 * checking stops at the first refused entry.
 */
package com.l3V

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

/** Whether the app holds permissions. */
object C56 {
    /**
     * True when every one of permissions is granted. All-files access (MANAGE_EXTERNAL_STORAGE) is
     * the storage manager right from Android 11 on, and the storage write permission before.
     */
    @JvmStatic
    fun u2N(context: Context, permissions: List<String>): Boolean = permissions.all { permission ->
        if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
            // R is API 30; on older versions the write-storage permission answers for all-files
            // access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
