/*
 * Finds an activity from host and shows ErrorUtils' progress dialog for an ApiCall receiver.
 * execute and loading are other names for bindLoading.
 */
package com.loading

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.network.ErrorUtils

/**
 * Shows a progress dialog with message over host (an activity, a fragment, a view or a context of
 * an activity) until this call (an ApiCall) ends.
 */
fun Any.bindLoading(host: Any, message: String) {
    // A receiver that is not an ApiCall is silently ignored, as is a host with no reachable
    // activity.
    val call = this as? ApiCall<*> ?: return
    val activity = activityOf(host) ?: return
    ErrorUtils.showProgressDialog(call, activity, message)
}

fun Any.execute(host: Any, message: String) = bindLoading(host, message)

fun Any.loading(host: Any, message: String) = bindLoading(host, message)

/**
 * A fragment gives its activity (null when detached), a view gives its context, and anything else
 * is tried as a context.
 */
private fun activityOf(host: Any): FragmentActivity? {
    var context: Any? = when (host) {
        is Fragment -> return host.activity
        is View -> host.context
        else -> host
    }
    // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until it reaches
    // an activity or a context that is not a wrapper.
    while (context is ContextWrapper && context !is FragmentActivity) {
        context = context.baseContext
    }
    return context as? FragmentActivity
}
