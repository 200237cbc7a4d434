/*
 * Calls the binding class's static bind(View) by reflection, so any view binding class can be
 * passed without code of its own.
 */
package com.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Binds a screen's content view with a view binding class (its static bind(View)). */
object ViewBindingFactory {

    /**
     * [source] names where the view comes from ("contentView()": the view the activity set as its
     * content, the first child of android.R.id.content).
     */
    @JvmStatic
    fun <T> create(activity: Activity, source: String, bindingClass: Class<T>): T {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // With no child set yet, the android.R.id.content frame itself is passed to bind.
        val view: View = content.getChildAt(0) ?: content
        @Suppress("UNCHECKED_CAST")
        return bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
    }
}
