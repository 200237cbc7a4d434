/*
 * Binds by reflection: finds the layout root under android.R.id.content and calls the binding
 * class's bind on it.
 */
package com.helpers

import android.app.Activity
import android.view.ViewGroup

/** Binds an activity's content view to a generated binding class. */
object StringHelper {

    /**
     * Calls the static bind(View) of bindingClass on the view that the activity's layout set as
     * its content. name is the caller's label for the view, shown when no content view is set.
     */
    fun bindContentView(activity: Activity, name: String, bindingClass: Class<*>): Any {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val root = content?.getChildAt(0)
            ?: throw IllegalStateException("$name: ${activity.javaClass.simpleName} has no content view")
        // Throws NoSuchMethodException when the class has no public bind(View). A null receiver
        // works because bind is static.
        return bindingClass.getMethod("bind", android.view.View::class.java).invoke(null, root)!!
    }
}
