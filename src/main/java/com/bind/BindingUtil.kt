/*
 * Reads the data binding already attached to a view, without inflating or binding anything new.
 */
package com.bind

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object BindingUtil {
    /** The data binding of a list row's view; null when the row was not inflated with one. */
    fun getBinding(view: View): ViewDataBinding? = DataBindingUtil.getBinding(view)
}
