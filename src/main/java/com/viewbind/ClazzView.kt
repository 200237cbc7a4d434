package com.viewbind

import android.view.View
import com.support.bindViewWith

/** Binds view with the binding class's static bind(View). */
fun <T : Any> ClazzView(bindingClass: Class<T>, view: View): T = bindViewWith(bindingClass, view)
