/*
 * bind forwards activity, what and type unchanged to BindingUtil.bind and returns its binding.
 */
package com.zalvanex

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.bindingutil.BindingUtil

/** The video comment detail's name for [BindingUtil.bind]. */
object ViewBinder {
    @JvmStatic
    fun bind(activity: Activity, what: String, type: Class<out ViewBinding>): ViewBinding = BindingUtil.bind(activity, what, type)
}
