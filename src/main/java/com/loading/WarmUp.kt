/*
 * Progress-dialog and error-text helpers layered over ErrorUtils.
 */
package com.loading

import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.network.ErrorUtils

/** Shows a loading dialog with message over activity until this call ends. */
fun <T> ApiCall<T>.warmUp(activity: FragmentActivity, message: String): ApiCall<T> {
    ErrorUtils.showProgressDialog(this, activity, message)
    // Returns the same call, so it can be chained after showing the dialog.
    return this
}

/** The text to show for a failed request; null when there is none. */
fun errorMessage(error: Throwable): String? = ErrorUtils.errorMessage(error)
