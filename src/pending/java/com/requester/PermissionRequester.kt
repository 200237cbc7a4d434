package com.requester

import androidx.fragment.app.FragmentActivity
import com.grant.PermissionRequest

/** A PermissionRequest set up through setPermissions. */
class PermissionRequester(activity: FragmentActivity) : PermissionRequest(activity) {
    fun setPermissions(list: List<String>) {
        permissions(list)
    }
}
