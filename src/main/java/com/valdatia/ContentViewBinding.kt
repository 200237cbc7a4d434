/*
 * Finds the android.R.id.content frame, takes its first child as the inflated layout, and hands
 * that child to bindViewWith for the given binding class.
 */
package com.valdatia

import android.app.Activity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.support.bindViewWith

/**
 * Binds the activity's content view (the first child of android.R.id.content) with the binding
 * class's static bind(View); expression names the call for the error when there is no view yet.
 */
fun <T : ViewBinding> bindContentView(activity: Activity, expression: String, type: Class<T>): T {
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    // Before setContentView the frame has no child, so getChildAt(0) is null and this throws.
    val view = content?.getChildAt(0) ?: throw IllegalStateException("$expression has no view")
    return bindViewWith(type, view)
}
