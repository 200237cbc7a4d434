/*
 * Calls the binding class's static bind(View) by reflection, so a class without it throws
 * NoSuchMethodException; the result is cast to that class.
 */
package com.bindingkit

import android.view.View

/**
 * Binds an already inflated view (a fragment's requireView()) to its view-binding class by calling
 * that class's static bind(View).
 */
object BindingFactory {
    @JvmStatic
    fun <T> bind(bindingClass: Class<T>, view: View): T =
        bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, view))!!
}
