/*
 * Two equal lookups, a static method for Java and a top-level function, both asking
 * DataBindingUtil.getBinding, which checks only the given view and not its parents.
 */
package com.databind

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of an inflated row, or null when the row has none. */
object BindingLookup {
    @JvmStatic
    fun getBinding(view: View): ViewDataBinding? = DataBindingUtil.getBinding(view)
}

/** The data binding of an inflated row, or null when the row has none. */
fun findItemBinding(view: View): ViewDataBinding? = DataBindingUtil.getBinding(view)
