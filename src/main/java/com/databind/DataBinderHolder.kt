/*
 * Wraps DataBindingUtil for Java and Kotlin: getBinding and the View extension read only the
 * view's own binding, while findBinding also walks up its parents to the nearest bound root.
 */
package com.databind

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding a row's view was bound with (DataBindingUtil), or null. */
object DataBinderHolder {
    @JvmStatic
    fun getBinding(view: View): ViewDataBinding? = DataBindingUtil.getBinding(view)

    @JvmStatic
    fun findBinding(view: View): ViewDataBinding? = DataBindingUtil.findBinding(view)
}

/** The data binding this view was bound with, or null. */
@Suppress("FunctionName")
fun View.DataBinderHolder(): ViewDataBinding? = DataBindingUtil.getBinding(this)
