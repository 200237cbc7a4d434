/*
 * Binds an activity's content view by reflection on the binding class's static bind(View).
 */
package com.bindingutil

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object BindingUtil {
    /**
     * The binding of [type] over the view the activity set as its content, through the binding
     * class's static bind(View); [what] names the view in the error when there is none yet.
     */
    @JvmStatic
    fun bind(activity: Activity, what: String, type: Class<out ViewBinding>): ViewBinding {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The first child of android.R.id.content is the root that setContentView added. Without
        // one the error names what: what "binding" gives "binding is null: setContentView first".
        val root = content?.getChildAt(0) ?: throw IllegalStateException("$what is null: setContentView first")
        return type.getMethod("bind", View::class.java).invoke(null, root) as ViewBinding
    }
}
