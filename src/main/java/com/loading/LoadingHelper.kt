/*
 * A static entry point for Java that forwards to ErrorUtils.showProgressDialog and returns its
 * result.
 */
package com.loading

import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.network.ErrorUtils

/** A loading dialog with [message] over [activity] until [request] ends. */
object LoadingHelper {
    @JvmStatic
    fun showLoading(request: ApiCall<*>, activity: FragmentActivity, message: String) =
        ErrorUtils.showProgressDialog(request, activity, message)
}
