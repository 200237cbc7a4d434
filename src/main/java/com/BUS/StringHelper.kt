/*
 * Forwards an activity, a string and a ViewBinding class to BindingUtil.bind unchanged, returning
 * whatever binding it gives.
 */
package com.BUS

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.bindingutil.BindingUtil

/** The article comments' name for [BindingUtil.bind]. */
object StringHelper {
    @JvmStatic
    fun bind(activity: Activity, what: String, type: Class<out ViewBinding>): ViewBinding = BindingUtil.bind(activity, what, type)
}
