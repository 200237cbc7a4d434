/*
 * bind finds the activity's own layout under android.R.id.content, stepping past a state page's
 * wrapper, and hands it to bindViewWith. addAll appends rows to an ItemListAdapter's backing list
 * and tells the adapter which positions are new. StringHelper forwards to bind under two more
 * names.
 */
package com.viewbinding

import android.app.Activity
import android.view.ViewGroup
import com.adapter.ItemListAdapter
import com.support.bindViewWith

/** An activity's content view bound with a binding class's static bind(View); rows added to a list adapter. */
object ViewBindings {
    /** Binds the content view (the layout given to setContentView); name is the caller's label of it. */
    @JvmStatic
    fun <T : Any> bind(activity: Activity, @Suppress("UNUSED_PARAMETER") name: String, bindingClass: Class<T>): T {
        // An id-less StateLayout is stepped past to its first child; a StateLayout with an id is
        // bound as it is.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            // a state page over the whole activity (LoadingView) puts the layout in a StateLayout of its own, with no id
            .let { if (it is com.c.ui.state.StateLayout && it.id == android.view.View.NO_ID) it.getChildAt(0) else it }
        return bindViewWith(bindingClass, content)
    }

    /** Adds items after the adapter's rows. */
    @JvmStatic
    fun addAll(adapter: ItemListAdapter, items: Collection<*>) {
        @Suppress("UNCHECKED_CAST")
        val rows = adapter.items as ArrayList<Any?>
        // start is the old size, so with 3 rows and 2 new items the adapter is told of an insert
        // at positions 3 and 4.
        val start = rows.size
        rows.addAll(items)
        adapter.notifyItemRangeInserted(start, items.size)
    }
}

/** The same content-view binding (ViewBindings.bind). */
object StringHelper {
    @JvmStatic
    fun <T : Any> bindContentView(activity: Activity, name: String, bindingClass: Class<T>): T =
        ViewBindings.bind(activity, name, bindingClass)

    @JvmStatic
    fun <T : Any> bind(activity: Activity, name: String, bindingClass: Class<T>): T = ViewBindings.bind(activity, name, bindingClass)
}
