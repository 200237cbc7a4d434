/*
 * Another static wrapper for Java that forwards task, activity and message to
 * ErrorUtils.showProgressDialog and returns its result.
 */
package com.loading

import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.network.ErrorUtils

/** A loading dialog with [message] over [activity] until [task] ends. */
object LoadingRunner {
    @JvmStatic
    fun startWithLoading(task: ApiCall<*>, activity: FragmentActivity, message: String) =
        ErrorUtils.showProgressDialog(task, activity, message)
}
