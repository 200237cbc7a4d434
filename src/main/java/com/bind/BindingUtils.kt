package com.bind

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.support.bindViewWith

/** Bindings of list rows and screens: a row's data binding, a screen's view binding. */
object BindingUtils {

    /** The data binding that the row's layout made when it was inflated, if any. */
    @JvmStatic
    fun getBinding(view: View): ViewDataBinding? = DataBindingUtil.getBinding(view)

    /** Binds view with the binding class's static bind(View). */
    @JvmStatic
    fun <T : Any> bind(bindingClass: Class<T>, view: View): T = bindViewWith(bindingClass, view)
}
