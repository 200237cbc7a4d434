/*
 * Binds an existing view without inflating, through bindViewWith, typed so that only ViewBinding
 * classes are accepted.
 */
package com.bindingutil

import android.view.View
import androidx.viewbinding.ViewBinding
import com.support.bindViewWith

object ViewBindingFactory {
    /** Binds an existing view through the binding class's static bind(View). */
    @JvmStatic
    fun <T : ViewBinding> bind(type: Class<T>, view: View): T = bindViewWith(type, view)
}
