/*
 * Attaches a loading dialog to a call through ErrorUtils and returns the same call, so chaining
 * can continue.
 */
package com.tfw

import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.network.ErrorUtils

/** A loading dialog with [message] over [activity] until this request ends. */
fun <T> ApiCall<T>.showLoading(activity: FragmentActivity, message: String): ApiCall<T> {
    ErrorUtils.showProgressDialog(this, activity, message)
    return this
}
